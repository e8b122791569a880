/*
 * Stand-in server module: each member's own lists - saved products (Biding/GetAllProduct,
 * SaveProduct, RemoveProduct), my places (MobileApi/QuickPosition*: one home and one work slot that
 * are listed even while unset, plus any number of custom places), transporter groups
 * (CarrierGroup/*: the members are the phones posted, each shown with the account that has that
 * phone) - plus the member search by keyword (Biding/MemBerSearch_KeyWord), the product catalogue
 * (BidPost/GetProductGroupsProductTypes, bidpost/ProductTypesUnitDetailProperties; a small one here,
 * which runs and tests may extend through productGroups / productUnits) and the app's image upload
 * (MemberTask/SaveImage: keeps the image, answers its address). A saved product posted under a name
 * the member has already saved replaces that one (the edit dialog posts the product again with no id).
 */
package app.dft.vanchuyen.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Library {
    /** One saved product as GetListSavedProductResponse.SavedProduct reads it. */
    public static final class SavedProduct {
        public long SP_Id;
        public String SP_Name, SP_Json, SP_CreateDate, SP_MB_Id;
    }

    /** One place as MyPlacesResponse.MyPlace reads it; id and address stay null while a home/work slot is unset. */
    public static final class Place {
        public String id;
        public int type;
        public String name, placeId, address;
        public double lat, lng;
    }

    /** One transporter group as posted (TransporterGroupListResponse.DataBean without ListPhone). */
    public static final class Group {
        public String CG_Id, CG_Name, CG_ListPhone, CG_MB_Id;
    }

    private final StubServer server;
    private final AtomicLong ids = new AtomicLong(1);
    public final Map<String, List<SavedProduct>> savedProducts = new ConcurrentHashMap<>();
    public final Map<String, List<Place>> places = new ConcurrentHashMap<>();
    public final Map<String, List<Group>> groups = new ConcurrentHashMap<>();
    /** Uploaded images by the address answered for them: the text the app sent. */
    public final Map<String, String> images = new ConcurrentHashMap<>();
    /** The catalogue's groups (ProductGroupResponse.ProductGroup: id, name, icon, hanghoa = its types). */
    public final JsonArray productGroups = new JsonArray();
    /** The units of a product type (MyProductUnit as JSON) by type id; a type not here gets defaultUnits(). */
    public final Map<String, JsonArray> productUnits = new ConcurrentHashMap<>();

    public Library(StubServer server) {
        this.server = server;
        addProductType("1", "Thực phẩm", "101", "Gạo");
        addProductType("1", "Thực phẩm", "102", "Trái cây");
        addProductType("2", "Đồ gia dụng", "201", "Tủ lạnh");

        server.on("Biding/GetAllProduct", c -> StubServer.ok(listOf(savedProducts, c.str("userid"))));
        server.on("Biding/SaveProduct", this::saveProduct);
        server.on("Biding/RemoveProduct", c -> {
            List<SavedProduct> list = listOf(savedProducts, c.str("userid"));
            synchronized (list) {
                return list.removeIf(p -> String.valueOf(p.SP_Id).equals(c.str("spid"))) ? StubServer.ok(null) : notFound();
            }
        });

        server.on("MobileApi/QuickPositionGetList", c -> StubServer.ok(placesOf(c.str("userid"))));
        server.on("MobileApi/QuickPositionInsert", this::insertPlace);
        server.on("MobileApi/QuickPositionUpdate", c -> {
            Place p = find(placesOf(c.str("userid")), c.str("id"));
            if (p == null || p.type != c.num("type", p.type)) return notFound();
            fill(p, c);
            return StubServer.ok(null);
        });
        server.on("MobileApi/QuickPositionDelete", c -> {
            List<Place> list = placesOf(c.str("userid"));
            Place p = find(list, c.str("id"));
            if (p == null) return notFound();
            synchronized (list) {
                list.remove(p);
            }
            return StubServer.ok(null);
        });

        server.on("CarrierGroup/CarrierGroupList", c -> {
            List<Object> out = new ArrayList<>();
            for (Group g : copy(listOf(groups, c.str("userid")))) out.add(shown(g));
            return StubServer.ok(out);
        });
        server.on("CarrierGroup/CarrierGroupInsert", c -> {
            if (c.str("CG_Name").trim().isEmpty()) return StubServer.result(101, "CG_Name", null);
            Group g = new Group();
            g.CG_Id = String.valueOf(ids.getAndIncrement());
            g.CG_Name = c.str("CG_Name");
            g.CG_ListPhone = c.str("CG_ListPhone");
            g.CG_MB_Id = c.str("userid");
            listOf(groups, g.CG_MB_Id).add(g);
            return StubServer.ok(null);
        });
        server.on("CarrierGroup/CarrierGroupUpdate", c -> {
            Group g = findGroup(c.str("userid"), c.str("CG_Id"));
            if (g == null) return notFound();
            g.CG_Name = c.str("CG_Name");
            g.CG_ListPhone = c.str("CG_ListPhone");
            return StubServer.ok(null);
        });
        server.on("CarrierGroup/CarrierGroupDelete", c -> {
            Group g = findGroup(c.str("userid"), c.str("CG_Id"));
            if (g == null) return notFound();
            listOf(groups, c.str("userid")).remove(g);
            return StubServer.ok(null);
        });

        server.on("Biding/MemBerSearch_KeyWord", c -> {
            String key = c.str("keyword").trim().toLowerCase(Locale.ROOT);
            List<Object> out = new ArrayList<>();
            if (key.isEmpty()) return StubServer.ok(out);
            for (Accounts.Account a : server.accounts.all()) {
                if (a.userId.equals(c.str("userid"))) continue;
                if (contains(a.userFullName, key) || contains(a.userEmail, key) || contains(a.userTel, key)
                        || Accounts.samePhone(a.userTel, key)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("memberId", a.userId);
                    m.put("memberName", a.userFullName);
                    m.put("memberEmail", a.userEmail);
                    m.put("memberPhone", a.userTel);
                    m.put("MB_Avatar", a.userAvata);
                    out.add(m);
                }
            }
            return StubServer.ok(out);
        });

        server.on("BidPost/GetProductGroupsProductTypes", c -> StubServer.ok(productGroups));
        server.on("bidpost/ProductTypesUnitDetailProperties", c -> {
            if (findType(c.str("typeid")) == null) return notFound();
            JsonArray units = productUnits.get(c.str("typeid"));
            return StubServer.ok(units != null ? units : defaultUnits());
        });
        server.on("MemberTask/SaveImage", c -> {
            if (c.str("image").isEmpty()) return StubServer.result(101, "image", null);
            String address = server.url() + "uploads/" + ids.getAndIncrement() + "." + (c.str("type").isEmpty() ? "jpeg" : c.str("type"));
            images.put(address, c.str("image"));
            return StubServer.ok(address);
        });
    }

    /** Adds a product type to the catalogue, under its group (made when new). */
    public synchronized void addProductType(String groupId, String groupName, String typeId, String typeName) {
        JsonObject group = null;
        for (int i = 0; i < productGroups.size(); i++) {
            if (productGroups.get(i).getAsJsonObject().get("id").getAsString().equals(groupId)) group = productGroups.get(i).getAsJsonObject();
        }
        if (group == null) {
            group = new JsonObject();
            group.addProperty("id", groupId);
            group.addProperty("name", groupName);
            group.addProperty("icon", "");
            group.add("hanghoa", new JsonArray());
            productGroups.add(group);
        }
        JsonObject type = new JsonObject();
        type.addProperty("id", typeId);
        type.addProperty("name", typeName);
        type.addProperty("icon", "");
        group.getAsJsonArray("hanghoa").add(type);
    }

    /**
     * The units every type has unless productUnits says otherwise: "kg" (loose goods, weighed by the
     * amount) and "Thùng" (a box whose weight per box in kg is asked).
     */
    public static JsonArray defaultUnits() {
        JsonArray units = new JsonArray();
        units.add(unit("1", "kg", detail("11", "1", "Hàng rời", "0", new JsonArray())));
        JsonArray props = new JsonArray();
        JsonObject weight = new JsonObject();
        weight.addProperty("id", "211");
        weight.addProperty("PUP_Displayname", "Khối lượng");
        weight.addProperty("PTUDP_PTUD_ID", "21");
        weight.addProperty("PTUDP_PUP_ID", "1");
        weight.addProperty("PTUDP_isDiameter", "0");
        weight.addProperty("PTUDP_Group", "3");
        JsonArray calc = new JsonArray();
        JsonObject kg = new JsonObject();
        kg.addProperty("PTUDPU_IsDefault", "1");
        kg.addProperty("TUI_Id", "kg");
        kg.addProperty("TUI_Name", "kg");
        kg.addProperty("PTUDPU_SoluongQuydoi", "0.001");
        calc.add(kg);
        weight.add("thuoctinh", calc);
        props.add(weight);
        units.add(unit("2", "Thùng", detail("21", "2", "Thùng", "1", props)));
        return units;
    }

    private static JsonObject unit(String id, String name, JsonObject detail) {
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("PTU_NAME", name);
        JsonArray details = new JsonArray();
        details.add(detail);
        u.add("UnitDetail", details);
        return u;
    }

    private static JsonObject detail(String id, String unitId, String name, String calculateType, JsonArray props) {
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("PTUD_PTU_ID", unitId);
        d.addProperty("PTUD_NAME", name);
        d.addProperty("PTUD_Avata", "");
        d.addProperty("PTUD_CaculateType", calculateType);
        d.add("UnitDetailPropertiesUnits", props);
        return d;
    }

    private synchronized JsonObject findType(String typeId) {
        for (int i = 0; i < productGroups.size(); i++) {
            JsonArray types = productGroups.get(i).getAsJsonObject().getAsJsonArray("hanghoa");
            for (int j = 0; j < types.size(); j++) {
                if (types.get(j).getAsJsonObject().get("id").getAsString().equals(typeId)) return types.get(j).getAsJsonObject();
            }
        }
        return null;
    }

    private Object saveProduct(StubServer.Call c) {
        String userId = c.str("userid");
        if (server.accounts.byId(userId) == null) return notFound();
        if (c.str("SP_Name").trim().isEmpty()) return StubServer.result(101, "SP_Name", null);
        List<SavedProduct> list = listOf(savedProducts, userId);
        synchronized (list) {
            list.removeIf(p -> p.SP_Name.equals(c.str("SP_Name")));
            SavedProduct p = new SavedProduct();
            p.SP_Id = ids.getAndIncrement();
            p.SP_Name = c.str("SP_Name");
            p.SP_Json = c.str("SP_Json");
            p.SP_MB_Id = userId;
            p.SP_CreateDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date());
            list.add(p);
        }
        return StubServer.ok(null);
    }

    private Object insertPlace(StubServer.Call c) {
        int type = c.num("type", 0);
        if (type < 1 || type > 3) return StubServer.result(101, "type", null);
        List<Place> list = placesOf(c.str("userid"));
        synchronized (list) {
            Place p = null;
            if (type != 3) {
                for (Place each : list) if (each.type == type) p = each;
            }
            if (p == null) {
                p = new Place();
                p.type = type;
                list.add(p);
            }
            p.id = String.valueOf(ids.getAndIncrement());
            fill(p, c);
        }
        return StubServer.ok(null);
    }

    private static void fill(Place p, StubServer.Call c) {
        p.name = c.str("name");
        p.placeId = c.str("placeId");
        p.address = c.str("address");
        p.lat = Double.parseDouble(c.str("lat").isEmpty() ? "0" : c.str("lat"));
        p.lng = Double.parseDouble(c.str("lng").isEmpty() ? "0" : c.str("lng"));
    }

    /** The member's places: the home and work slots first (kept, unset, when the member has none), then the custom ones. */
    private List<Place> placesOf(String userId) {
        List<Place> list = listOf(places, userId);
        synchronized (list) {
            for (int type = 2; type >= 1; type--) {
                boolean has = false;
                for (Place p : list) has |= p.type == type;
                if (!has) {
                    Place slot = new Place();
                    slot.type = type;
                    list.add(0, slot);
                }
            }
            list.sort((a, b) -> Integer.compare(a.type, b.type));
        }
        return list;
    }

    private static Place find(List<Place> list, String id) {
        synchronized (list) {
            for (Place p : list) if (p.id != null && p.id.equals(id)) return p;
        }
        return null;
    }

    private Group findGroup(String userId, String id) {
        for (Group g : copy(listOf(groups, userId))) if (g.CG_Id.equals(id)) return g;
        return null;
    }

    /** A group as the list shows it: each posted phone with the member who has it (or the phone alone). */
    private Map<String, Object> shown(Group g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("CG_Id", g.CG_Id);
        m.put("CG_Name", g.CG_Name);
        m.put("CG_ListPhone", g.CG_ListPhone);
        m.put("CG_MB_Id", g.CG_MB_Id);
        List<Object> phones = new ArrayList<>();
        for (String phone : g.CG_ListPhone.split(";")) {
            if (phone.trim().isEmpty()) continue;
            Map<String, Object> each = new LinkedHashMap<>();
            Accounts.Account a = null;
            for (Accounts.Account x : server.accounts.all()) if (Accounts.samePhone(x.userTel, phone)) a = x;
            each.put("image", a == null ? "" : a.userAvata);
            each.put("id", a == null ? null : a.userId);
            each.put("phone", phone);
            each.put("fullname", a == null ? "" : a.userFullName);
            phones.add(each);
        }
        m.put("ListPhone", phones);
        return m;
    }

    private static boolean contains(String s, String key) {
        return s != null && s.toLowerCase(Locale.ROOT).contains(key);
    }

    private static <T> List<T> listOf(Map<String, List<T>> map, String userId) {
        return map.computeIfAbsent(userId, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    private static <T> List<T> copy(List<T> list) {
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    private static Object notFound() {
        return StubServer.result(101, "Not found", null);
    }
}
