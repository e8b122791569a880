/*
 * Stand-in server module: what the home screen needs at start-up and the notifications.
 * - Notification/InsertCGM_RegID keeps each member's push token (the last one sent).
 * - The back office's notification to a member is send(...): it goes into the member's inbox (list 1
 *   job, 2 system) and, when the member has a push token, out through the push service (Fcm) to that
 *   token. The inbox answers NotificationUsers_GetList (newest first, PAGE_SIZE a page, pageindex from
 *   0), NotificationUsers_Count (totalNotification: those come since the member last opened the inbox
 *   with updateNotificaionStatusClick; per list: those unread), updateStatusNotification (one read).
 * - The reference lists: package purposes by language (BidPost/GetPackagePurposes), countries with
 *   their provinces (Bid/CountryProvince_List) and the Google key (MobileAPI/KeyGoogleMap); runs and
 *   tests may extend them through the public fields.
 * The tenders (BidPost/BidCount, BidGetOne) are in Bids, the product groups in Library.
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

public final class Home {
    public static final int JOB = 1, SYSTEM = 2;
    public static final int PAGE_SIZE = 10;

    /** One notification of a member's inbox, in the field names of GetListItemNotiEntity. */
    public static final class Notice {
        public String TNU_Id, TNU_Name, TNU_Contents, TNU_Link, MB_FullName, MB_Avatar, TNU_CreatedDate;
        public int TNU_Status;
        public transient String userId;
        public transient int list;
        public transient boolean seen;
    }

    private final StubServer server;
    private final AtomicLong ids = new AtomicLong(1);
    /** Each member's push token, by userId. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Each member's inbox, oldest first, by userId. */
    public final Map<String, List<Notice>> inbox = new ConcurrentHashMap<>();
    /** Package purposes (CommonData: id, name, icon) by language id. */
    public final Map<String, JsonArray> packagePurposes = new ConcurrentHashMap<>();
    /** The countries (ListCountryResponse.Country: name, provinces of id and name). */
    public final JsonArray countries = new JsonArray();
    /** The key the app uses for Google's map services. */
    public volatile String googleKey = "stub-google-key";

    Home(StubServer server) {
        this.server = server;
        addPackagePurpose("1", "Du lịch", "Travel");
        addPackagePurpose("2", "Công tác", "Business trip");
        addPackagePurpose("3", "Đưa đón sân bay", "Airport transfer");
        addCountry("Việt Nam", new String[][]{{"1", "Hà Nội"}, {"2", "Hồ Chí Minh"}, {"3", "Đà Nẵng"},
                {"4", "Hải Phòng"}, {"5", "Thừa Thiên Huế"}, {"6", "Cần Thơ"}});

        server.on("Notification/InsertCGM_RegID", this::insertRegId);
        server.on("Notification/NotificationUsers_Count", this::count);
        server.on("Notification/NotificationUsers_GetList", this::getList);
        server.on("Notification/updateStatusNotification", this::read);
        server.on("Notification/updateNotificaionStatusClick", this::click);
        server.on("BidPost/GetPackagePurposes", c -> {
            JsonArray list = packagePurposes.get(c.str("langid"));
            return StubServer.ok(list == null ? packagePurposes.get("vi") : list);
        });
        server.on("Bid/CountryProvince_List", c -> StubServer.ok(countries));
        server.on("MobileAPI/KeyGoogleMap", c -> StubServer.ok(googleKey));
    }

    public void addPackagePurpose(String id, String nameVi, String nameEn) {
        packagePurposes.computeIfAbsent("vi", k -> new JsonArray()).add(commonData(id, nameVi));
        packagePurposes.computeIfAbsent("en", k -> new JsonArray()).add(commonData(id, nameEn));
    }

    /** provinces: {id, name} each. */
    public void addCountry(String name, String[][] provinces) {
        JsonObject country = new JsonObject();
        country.addProperty("name", name);
        JsonArray list = new JsonArray();
        for (String[] p : provinces) {
            JsonObject province = new JsonObject();
            province.addProperty("id", p[0]);
            province.addProperty("name", p[1]);
            list.add(province);
        }
        country.add("provinces", list);
        countries.add(country);
    }

    /**
     * The back office sends a member a notification: it goes into the member's inbox (list JOB or
     * SYSTEM; link empty, "400" for the payment profile, or an address ending "?id=" + tender id)
     * and, when the member's phone has registered a token, is pushed to it with the data the app
     * reads (type: the push type, e.g. 1xx for the app's own notifications; title; message; body).
     */
    public Notice send(String userId, int list, String pushType, String title, String contents, String link) {
        Notice n = new Notice();
        n.TNU_Id = String.valueOf(ids.getAndIncrement());
        n.TNU_Name = title;
        n.TNU_Contents = contents;
        n.TNU_Link = link == null ? "" : link;
        n.MB_FullName = "";
        n.MB_Avatar = "";
        n.TNU_CreatedDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
        n.userId = userId;
        n.list = list;
        inboxOf(userId).add(n);
        String token = tokens.get(userId);
        if (token != null && !token.isEmpty()) {
            Map<String, String> data = new LinkedHashMap<>();
            data.put("type", pushType);
            data.put("title", title);
            data.put("message", contents);
            data.put("body", n.TNU_Link.isEmpty() ? contents : contents + " " + n.TNU_Link);
            Fcm.send(token, data);
        }
        return n;
    }

    private List<Notice> inboxOf(String userId) {
        return inbox.computeIfAbsent(userId, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    private Object insertRegId(StubServer.Call c) {
        String userId = c.str("userid");
        if (server.accounts.byId(userId) == null) return StubServer.result(101, "Không tìm thấy thành viên", null);
        String token = c.str("CGM_RegID");
        if (token.isEmpty()) return StubServer.result(101, "Thiếu mã đăng ký", null);
        tokens.put(userId, token);
        return StubServer.ok(token);
    }

    private Object count(StubServer.Call c) {
        int total = 0, fee = 0, job = 0, system = 0;
        List<Notice> list = inboxOf(c.str("userid"));
        synchronized (list) {
            for (Notice n : list) {
                if (!n.seen) total++;
                if (n.TNU_Status != 0) continue;
                if ("400".equals(n.TNU_Link)) fee++;
                if (n.list == JOB) job++;
                else system++;
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("totalNotification", total);
        row.put("NotificationFee", fee);
        row.put("NotificationJob", job);
        row.put("NotificationSystem", system);
        List<Object> data = new ArrayList<>();
        data.add(row);
        return StubServer.ok(data);
    }

    private Object getList(StubServer.Call c) {
        int type = c.num("type", JOB);
        int page = Math.max(0, c.num("pageindex", 0));
        List<Notice> of = new ArrayList<>();
        List<Notice> list = inboxOf(c.str("userid"));
        synchronized (list) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).list == type) of.add(list.get(i));
            }
        }
        JsonArray data = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(of.size(), (page + 1) * PAGE_SIZE); i++) {
            JsonObject row = StubServer.GSON.toJsonTree(of.get(i)).getAsJsonObject();
            row.addProperty("totalrow", of.size());
            data.add(row);
        }
        return StubServer.ok(data);
    }

    private Object read(StubServer.Call c) {
        List<Notice> list = inboxOf(c.str("userid"));
        synchronized (list) {
            for (Notice n : list) {
                if (n.TNU_Id.equals(c.str("TNU_ID"))) {
                    n.TNU_Status = 1;
                    return StubServer.ok(null);
                }
            }
        }
        return StubServer.result(101, "Không tìm thấy thông báo", null);
    }

    private Object click(StubServer.Call c) {
        List<Notice> list = inboxOf(c.str("userid"));
        synchronized (list) {
            for (Notice n : list) n.seen = true;
        }
        return StubServer.ok(null);
    }

    private static JsonObject commonData(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("icon", "");
        return o;
    }
}
