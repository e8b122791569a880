/*
 * Stand-in server module: the tenders (bid posts). Each tender keeps the JSON the app posted, its
 * owner, id, tpk code, status and times; every answer (BidPostAllResponse.OneBidPost) is computed
 * from that record, its vehicle names from the vehicle catalogue (Tenders) by the ids it stores.
 * Status numbers are the app's: 1 open, 2 closed, 4 waiting, 5 processing,
 * 6 done, 7 cancelled (list 7 = cancelled tenders, list 9 = cancelled contracts, i.e. cancelled
 * from 4 or 5), 8 draft, 90 negotiation. Posting endpoints and what carriers / the back office do
 * (offers, selection, start, finish, cancel) call post(...), setStatus(...), cancel(...) and add
 * to Tender.bidders.
 * Endpoints here: BidPost/BidGetList, BidPost/BidGetOne, BidPost/BidCount, Bid/UpdateDisplayBid.
 */
package app.dft.vanchuyen.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Bids {
    public static final int OPEN = 1, CLOSED = 2, WAITING = 4, PROCESSING = 5, DONE = 6, CANCELLED = 7, DRAFT = 8,
            CANCELLED_CONTRACT = 9, NEGOTIATION = 90;
    /** tpkType of each kind of tender, as OneBidPost's constructors set it (hire driver is TRAVEL with isHireDriver). */
    public static final int TRAVEL = 1, SHIPPING = 2, PORTING = 3;
    /** Rows per page of BidPost/BidGetList. */
    public static final int PAGE_SIZE = 10;
    /** The server's time format (DateTimeUtils.SERVER_FORMAT). */
    public static final String TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /** One tender. */
    public static final class Tender {
        public final String id, tpkCode, ownerId;
        /** tpkType: TRAVEL, SHIPPING or PORTING. */
        public final int kind;
        /** The request as the app posted it (form field data). */
        public final JsonObject posted;
        public volatile int status = OPEN;
        public volatile String createdDate, updatedDate;
        /** Times the carrier really started / finished (set by whoever starts / finishes it). */
        public volatile String trueStartTime = "", trueFinishTime = "";
        /** Offers: each one object with the fields of BidPostAllResponse.Bidder (name, id, avata, phone, TBP_Id, TBP_Money, TBP_Winned, ...). */
        public final List<JsonObject> bidders = new CopyOnWriteArrayList<>();
        /** Set on cancel: the status it had, who cancelled (1 the customer), why, cancelType (0 the tender, 1 the carrier). */
        public volatile int cancelFromStatus, cancelIsCustomer, cancelType;
        public volatile String cancelReason = "";
        public volatile int waitConfStatus;
        /** The owner deleted it from the cancelled list (Bid/UpdateDisplayBid). */
        public volatile boolean hidden;

        Tender(String id, String tpkCode, String ownerId, int kind, JsonObject posted) {
            this.id = id;
            this.tpkCode = tpkCode;
            this.ownerId = ownerId;
            this.kind = kind;
            this.posted = posted;
            createdDate = updatedDate = now();
        }

        /** The winning offer (TBP_Winned 1), or null. */
        public JsonObject winner() {
            for (JsonObject b : bidders) {
                if ("1".equals(str(b, "TBP_Winned"))) return b;
            }
            return null;
        }

        /** Which list it stands in: its status, but a cancelled contract (cancelled from 4 or 5) in list 9. */
        public int listStatus() {
            if (status == CANCELLED && (cancelFromStatus == WAITING || cancelFromStatus == PROCESSING)) return CANCELLED_CONTRACT;
            return status;
        }
    }

    private final Map<String, Tender> byId = new ConcurrentHashMap<>();
    private final List<Tender> all = new CopyOnWriteArrayList<>();
    private final StubServer server;
    private int nextId = 5001;

    Bids(StubServer server) {
        this.server = server;
        server.on("BidPost/BidGetList", this::getList);
        server.on("BidPost/BidGetOne", this::getOne);
        server.on("BidPost/BidCount", this::count);
        server.on("Bid/UpdateDisplayBid", this::deleteCanceled);
    }

    // ---------------------------------------------------------------- store

    /** Stores a tender the member posted (status open); kind is TRAVEL, SHIPPING or PORTING. */
    public synchronized Tender post(String ownerId, JsonObject posted, int kind) {
        String id = String.valueOf(nextId++);
        Tender t = new Tender(id, "TPK" + id, ownerId, kind, posted == null ? new JsonObject() : posted.deepCopy());
        byId.put(id, t);
        all.add(t);
        return t;
    }

    public Tender byId(String id) {
        return id == null ? null : byId.get(id);
    }

    public Tender byCode(String tpkCode) {
        for (Tender t : all) {
            if (t.tpkCode.equals(tpkCode)) return t;
        }
        return null;
    }

    /** The owner's tenders in one list (see Tender.listStatus), newest first, without those the owner deleted. */
    public List<Tender> list(String ownerId, int status) {
        List<Tender> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Tender t = all.get(i);
            if (t.ownerId.equals(ownerId) && !t.hidden && t.listStatus() == status) out.add(t);
        }
        return out;
    }

    public void setStatus(String id, int status) {
        Tender t = byId(id);
        if (t == null) throw new IllegalArgumentException("no tender " + id);
        t.status = status;
        t.updatedDate = now();
    }

    /** The carrier starts the trip (carriers' app): processing, with the true start time. */
    public void start(String id) {
        Tender t = byId(id);
        if (t == null) throw new IllegalArgumentException("no tender " + id);
        t.trueStartTime = now();
        setStatus(id, PROCESSING);
    }

    /** The carrier finishes the trip (carriers' app): done, with the true finish time. */
    public void finish(String id) {
        Tender t = byId(id);
        if (t == null) throw new IllegalArgumentException("no tender " + id);
        t.trueFinishTime = now();
        setStatus(id, DONE);
    }

    /** Cancels a tender: keeps the status it had, who cancelled and why; a contract (4, 5) lands in list 9. */
    public void cancel(String id, boolean byCustomer, String reason) {
        Tender t = byId(id);
        if (t == null) throw new IllegalArgumentException("no tender " + id);
        t.cancelFromStatus = t.status;
        t.cancelIsCustomer = byCustomer ? 1 : 0;
        t.cancelType = byCustomer ? 0 : 1;
        t.cancelReason = reason == null ? "" : reason;
        setStatus(id, CANCELLED);
    }

    // ---------------------------------------------------------------- endpoints

    /** BidPostAllRequest: userid, pageindex (from 0), status. */
    private Object getList(StubServer.Call call) {
        String userId = call.str("userid");
        if (server.accounts.byId(userId) == null) return StubServer.result(110, "Tài khoản không tồn tại", null);
        int page = Math.max(0, call.num("pageindex", 0));
        List<Tender> list = list(userId, call.num("status", OPEN));
        JsonArray data = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(list.size(), (page + 1) * PAGE_SIZE); i++) {
            data.add(oneBidPost(list.get(i)));
        }
        return StubServer.ok(data);
    }

    /** GetOneBidRequest: userid, tpkId (the tender's id, or its tpk code as in a shared link). */
    private Object getOne(StubServer.Call call) {
        String key = call.str("tpkId");
        Tender t = byId(key);
        if (t == null) t = byCode(key);
        if (t == null) return StubServer.result(101, "Không tìm thấy tin đăng", new JsonArray());
        JsonArray data = new JsonArray();
        data.add(oneBidPost(t));
        return StubServer.ok(data);
    }

    /** BidCountRequest: userid; answers [{status, number}] for each list. */
    private Object count(StubServer.Call call) {
        String userId = call.str("userid");
        JsonArray data = new JsonArray();
        for (int s : new int[]{OPEN, CLOSED, WAITING, PROCESSING, DONE, CANCELLED, DRAFT, CANCELLED_CONTRACT, NEGOTIATION}) {
            JsonObject c = new JsonObject();
            c.addProperty("status", String.valueOf(s));
            c.addProperty("number", list(userId, s).size());
            data.add(c);
        }
        return StubServer.ok(data);
    }

    /** DeleteCanceledRequest: TPK_Id, userid, TBP_Id; hides the owner's cancelled tender from the list. */
    private Object deleteCanceled(StubServer.Call call) {
        Tender t = byId(call.str("TPK_Id"));
        if (t == null || !t.ownerId.equals(call.str("userid"))) return StubServer.result(101, "Không tìm thấy tin đăng", null);
        if (t.status != CANCELLED) return StubServer.result(102, "Tin đăng chưa bị hủy", null);
        t.hidden = true;
        return StubServer.ok(null);
    }

    // ---------------------------------------------------------------- the answer

    /** The tender as BidPostAllResponse.OneBidPost reads it, computed from what was posted and its state. */
    public JsonObject oneBidPost(Tender t) {
        JsonObject p = t.posted;
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("tpk_code", t.tpkCode);
        o.addProperty("tpkStatus", String.valueOf(t.status));
        o.addProperty("tpkType", String.valueOf(t.kind));
        o.addProperty("userID", t.ownerId);
        o.addProperty("createdDate", t.createdDate);
        o.addProperty("updatedDate", t.updatedDate);
        o.addProperty("trueStartTime", t.trueStartTime);
        o.addProperty("trueFinishTime", t.trueFinishTime);
        for (String name : new String[]{"contactName", "contactEmail", "contactPhone", "avatar", "closeTime", "startTime", "endTime",
                "startTimeBack", "finishTimeBack", "requirement", "note", "title", "baggage", "vehicleGroupId", "vehicleTypeId",
                "vehicleBrandId", "vehicleProductionDate", "cityTourStopTime", "idTrangThaiString", "idVehicleHireString"}) {
            o.addProperty(name, str(p, name));
        }
        // The vehicle's names, looked up in the catalogue (Tenders) by the ids the tender stores; it holds no brands.
        o.addProperty("vehicleGroupName", server.tenders.vehicleGroupName(str(p, "vehicleGroupId")));
        o.addProperty("vehicleTypeName", server.tenders.vehicleTypeName(str(p, "vehicleGroupId"), str(p, "vehicleTypeId")));
        o.addProperty("vehicleBrandName", "");
        o.addProperty("coin", str(p, "coin"));
        o.addProperty("vehicleAmount", str(p, "vehicleAmount"));
        o.addProperty("numberPeople", str(p, "numberPeople"));
        o.addProperty("driverTeamRate", str(p, "driverTeamRate"));
        o.addProperty("vehicleRate", str(p, "vehicleRate"));
        o.addProperty("tenderPurposeId", str(p, "tenderPurpose"));
        o.addProperty("numberBids", String.valueOf(t.bidders.size()));
        o.addProperty("isRoundTrip", flag(p, "isRoundTrip"));
        o.addProperty("isMatching", flag(p, "isMatching"));
        o.addProperty("isMultiVehicle", flag(p, "isMultiVehicle"));
        o.addProperty("isBooking", flag(p, "isBooking"));
        o.addProperty("BidSecurityStatus", flag(p, "hasGuaranteeMoney"));
        o.addProperty("isHireDriver", Integer.parseInt(flag(p, "isHireDriver")));
        o.addProperty("TPK_IsShareVehicle", Integer.parseInt(flag(p, "isShareVehicle")));
        o.addProperty("TPK_TaxiStatus", (int) num(p, "TPK_TaxiStatus"));
        o.addProperty("isCityTour", (int) num(p, "isCityTour"));
        o.addProperty("cityTourHireHour", num(p, "cityTourHireHour"));
        o.addProperty("cityTourHireMinute", num(p, "cityTourHireMinute"));
        o.addProperty("totalDuration", (long) num(p, "totalDuration"));
        o.addProperty("idTrangThai", p.has("idTrangThai") ? (int) num(p, "idTrangThai") : 1);
        o.addProperty("idVehicleHire", (int) num(p, "idVehicleHire"));
        o.addProperty("TPK_Km", str(p, "totalKm"));
        o.addProperty("goTotalKm", str(p, "goTotalKm"));
        o.addProperty("returnTotalKm", str(p, "returnTotalKm"));
        o.addProperty("TPK_FromPort", str(p, "from"));
        o.addProperty("TPK_ToPort", str(p, "to"));
        o.addProperty("TPK_PortingDistance", str(p, "portingDistance"));
        for (String point : new String[]{"startPoint", "stopPoint", "finishPoint"}) {
            JsonObject loc = obj(p, point);
            o.addProperty(point + "Address", str(loc, "address"));
            o.addProperty(point + "Lat", str(loc, "lat"));
            o.addProperty(point + "Lng", str(loc, "lng"));
        }
        o.add("middlePoints", middlePoints(p));
        o.add("producttype", products(p));
        o.add("memberphone", invited(p));
        JsonArray bidders = new JsonArray();
        for (JsonObject b : t.bidders) bidders.add(b);
        o.add("biduser", bidders);
        JsonObject winner = t.winner();
        o.addProperty("tbp_id", winner == null ? "" : str(winner, "TBP_Id"));
        o.addProperty("TPK_WaitConfStatus", String.valueOf(t.waitConfStatus));
        o.addProperty("checkTime", before(now(), str(p, "closeTime")) ? 1 : 0);
        if (t.status == CANCELLED) {
            o.addProperty("cancelType", t.cancelType);
            o.addProperty("Cancel_isCustomer", String.valueOf(t.cancelIsCustomer));
            o.addProperty("Cancel_BidStatus", String.valueOf(t.cancelFromStatus));
            o.addProperty("Cancel_Reason", t.cancelReason);
        }
        return o;
    }

    /** The posted MiddlePoint list (plus a travel tender's tempEndPoint / tempFinishPoint) as MiddlePointsBean. */
    private static JsonArray middlePoints(JsonObject p) {
        List<JsonObject> points = new ArrayList<>();
        JsonElement list = p.get("middlePoints");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) if (e.isJsonObject()) points.add(e.getAsJsonObject());
        }
        for (String extra : new String[]{"tempEndPoint", "tempFinishPoint"}) {
            if (p.has(extra) && p.get(extra).isJsonObject()) points.add(p.getAsJsonObject(extra));
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : points) {
            JsonObject loc = obj(m, "myLocation");
            JsonObject b = new JsonObject();
            b.addProperty("address", str(loc, "address"));
            b.addProperty("lat", num(loc, "lat"));
            b.addProperty("lng", num(loc, "lng"));
            b.addProperty("contactname", str(m, "contactName"));
            b.addProperty("contactphone", str(m, "contactPhone"));
            b.addProperty("contactemail", str(m, "contactEmail"));
            b.addProperty("distance", num(m, "distance"));
            b.addProperty("type", (int) num(m, "type"));
            b.addProperty("middleTime", str(m, "middleTime"));
            b.addProperty("note", str(m, "note"));
            b.addProperty("restTime", (int) num(m, "restTime"));
            b.addProperty("commingGuest", (int) num(m, "commingGuest"));
            b.addProperty("leavingGuest", (int) num(m, "leavingGuest"));
            b.addProperty("TML_Order", String.valueOf((int) num(m, "order")));
            JsonArray products = new JsonArray();
            JsonElement selected = m.get("selectedProducts");
            if (selected != null && selected.isJsonArray()) {
                for (JsonElement e : selected.getAsJsonArray()) {
                    if (!e.isJsonObject()) continue;
                    JsonObject s = e.getAsJsonObject();
                    JsonObject mp = new JsonObject();
                    mp.addProperty("TMLP_ID", str(s, "uniqueId"));
                    mp.addProperty("productid", str(s, "uniqueId"));
                    mp.addProperty("TPT_Name", str(s, "productName"));
                    mp.addProperty("PPU_DisplayName", str(s, "productName"));
                    mp.addProperty("productunit", str(s, "productUnitName"));
                    mp.addProperty("TMLP_ValueUp", str(s, "amountUp"));
                    mp.addProperty("TMLP_ValueDown", str(s, "amountDown"));
                    mp.addProperty("TPT_Icon", str(s, "productImage"));
                    mp.addProperty("totalWeight", str(s, "totalWeight"));
                    mp.addProperty("totalVolume", str(s, "totalVolume"));
                    mp.addProperty("oneProductWeight", str(s, "oneProductWeight"));
                    mp.addProperty("oneProductVolume", str(s, "oneProductVolume"));
                    mp.add("property", properties(s));
                    products.add(mp);
                }
            }
            b.add("middleProduct", products);
            out.add(b);
        }
        return out;
    }

    /** The posted allProducts as AllUploadProduct. */
    private static JsonArray products(JsonObject p) {
        JsonArray out = new JsonArray();
        JsonElement list = p.get("allProducts");
        if (list == null || !list.isJsonArray()) return out;
        for (JsonElement e : list.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject s = e.getAsJsonObject();
            JsonObject a = new JsonObject();
            a.addProperty("PPU_DisplayName", str(s, "productName"));
            a.addProperty("productunit", str(s, "productUnitName"));
            a.addProperty("PPU_Icon", str(s, "productImage"));
            a.addProperty("productid", str(s, "productId"));
            a.add("PPU_Propoties", properties(s));
            out.add(a);
        }
        return out;
    }

    /** A product's unitDetailPropertiesUnits as PPUPropotiesBean. */
    private static JsonArray properties(JsonObject product) {
        JsonArray out = new JsonArray();
        JsonElement list = product.get("unitDetailPropertiesUnits");
        if (list == null || !list.isJsonArray()) return out;
        for (JsonElement e : list.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject u = e.getAsJsonObject();
            JsonObject b = new JsonObject();
            b.addProperty("PPV_Id", str(u, "id"));
            b.addProperty("PPV_Value", str(u, "value"));
            b.addProperty("PPV_PPU_Id", str(u, "PTUDP_PUP_ID"));
            b.addProperty("PUP_DisPlayName", str(u, "PUP_Displayname"));
            b.addProperty("TUI_Name", str(obj(u, "selectedCalUnit"), "TUI_Name"));
            out.add(b);
        }
        return out;
    }

    /** The invited members (joinInviteMembersPhone, ";"-joined) as InviteMember. */
    private JsonArray invited(JsonObject p) {
        JsonArray out = new JsonArray();
        for (String phone : str(p, "joinInviteMembersPhone").split(";")) {
            if (phone.trim().isEmpty()) continue;
            Accounts.Account a = server.accounts.byLogin(phone.trim());
            JsonObject m = new JsonObject();
            m.addProperty("username", phone.trim());
            m.addProperty("fullname", a == null ? "" : a.userFullName);
            m.addProperty("avata", a == null ? "" : a.userAvata);
            out.add(m);
        }
        return out;
    }

    // ---------------------------------------------------------------- helpers

    public static String now() {
        return new SimpleDateFormat(TIME_FORMAT, Locale.US).format(new Date());
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String name) {
        try {
            return Double.parseDouble(str(o, name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A posted 0/1 or boolean as "1" / "0". */
    private static String flag(JsonObject o, String name) {
        String v = str(o, name);
        return "true".equals(v) || num(o, name) == 1 ? "1" : "0";
    }

    private static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** a strictly earlier than b (both in the server's format); false when either can't be read. */
    private static boolean before(String a, String b) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(TIME_FORMAT, Locale.US);
            return f.parse(a).before(f.parse(b));
        } catch (Exception e) {
            return false;
        }
    }
}
