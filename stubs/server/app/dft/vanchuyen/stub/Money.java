/*
 * Stand-in server module: a member's money and profile (ProfileActivity and its fragments).
 * Per-member balances (main, bonus and frozen coins) change only through recorded movements:
 * transfers between members and paid top-ups. A top-up creates an unpaid charge whose payment link
 * points at this server's stand-in gateway page, which answers that the charge is unpaid; only
 * gatewayConfirm(...), which mirrors the payment gateway's confirmation, pays it (runs and tests
 * call it). Statistics and reports are computed from the member's movements. Also: comments about
 * a member and the rating they make, a member's card (bid/SelectTadi), the change of password, and
 * the check of a code the member was sent (VerifyConfirmCode; the code comes from Accounts).
 */
package app.dft.vanchuyen.stub;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Money {
    /** Kinds of money movement: AD_Value, its name, TypeId (1 money in, 2 money out). */
    public static final int TOP_UP = 1, SENT = 2, RECEIVED = 3;
    private static final String[] KIND_NAMES = {"", "Nạp tiền", "Chuyển tiền", "Nhận tiền"};
    private static final int PAGE_SIZE = 10;

    /** A member's balances. */
    public static final class Wallet {
        public double main, bonus, frozen;
    }

    /** One change of a member's balance. */
    public static final class Movement {
        public int number, kind;
        public String userId, code;
        public double main, bonus;
        public Date time;
    }

    /** A top-up asked for through the gateway. */
    public static final class Charge {
        public String id, userId, content, link;
        public double amount;
        public boolean paid;
    }

    /** A comment about a member (the transporter), written by another member (the owner). */
    public static final class Comment {
        public String aboutId, ownerId, tpkId, contents;
        public float rate;
        public Date time;
    }

    private final StubServer server;
    private final Map<String, Wallet> wallets = new ConcurrentHashMap<>();
    public final List<Movement> movements = new ArrayList<>();
    public final Map<String, Charge> charges = new LinkedHashMap<>();
    public final List<Comment> comments = new ArrayList<>();
    private int nextNumber = 1;

    Money(StubServer server) {
        this.server = server;
        server.on("payment/MemberGetMIFCoin", this::balances);
        server.on("payment/Transfers", this::transfer);
        server.on("payment/ChargingHistoriesInsert", this::charge);
        server.on("payment/gateway", this::gatewayPage);
        server.on("MobileApi/GetAllReportById", this::statistic);
        server.on("MobileApi/GetAllReportByType", this::reportByType);
        server.on("MobileApi/GetAllReport", this::reportAll);
        server.on("Comment/InsertComment", this::insertComment);
        server.on("Comment/CommentsGetList", this::commentList);
        server.on("bid/SelectTadi", this::memberInfo);
        server.on("MobileApi/ChangePassword", this::changePassword);
        server.on("MobileApi/VerifyConfirmCode", this::verifyCode);
    }

    public synchronized Wallet wallet(String userId) {
        return wallets.computeIfAbsent(userId, id -> new Wallet());
    }

    /** The payment gateway's confirmation that a charge was paid: the charge's amount reaches the member's main money. */
    public synchronized void gatewayConfirm(String chargeId) {
        Charge c = charges.get(chargeId);
        if (c == null || c.paid) return;
        c.paid = true;
        move(c.userId, TOP_UP, "NT" + c.id, c.amount, 0);
    }

    /** A top-up the member paid on the gateway's own web page (not through the app): the charge, then the gateway's confirmation. */
    public synchronized Charge paidTopUp(String userId, double amount) {
        Charge c = new Charge();
        c.id = String.valueOf(charges.size() + 1);
        c.userId = userId;
        c.amount = amount;
        c.content = "Web";
        charges.put(c.id, c);
        gatewayConfirm(c.id);
        return c;
    }

    private synchronized void move(String userId, int kind, String code, double main, double bonus) {
        Wallet w = wallet(userId);
        w.main += main;
        w.bonus += bonus;
        Movement m = new Movement();
        m.number = nextNumber++;
        m.kind = kind;
        m.userId = userId;
        m.code = code;
        m.main = main;
        m.bonus = bonus;
        m.time = new Date();
        movements.add(m);
    }

    private Object balances(StubServer.Call call) {
        Accounts.Account a = server.accounts.byId(call.str("userid"));
        if (a == null) return StubServer.result(110, "Tài khoản không tồn tại", null);
        Wallet w = wallet(a.userId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("MiF_Coin", w.main);
        info.put("MIF_BonusPoint", w.bonus);
        info.put("MIF_CoinFreeze", w.frozen);
        return StubServer.ok(List.of(info));
    }

    private synchronized Object transfer(StubServer.Call call) {
        Accounts.Account from = server.accounts.byId(call.str("userid"));
        Accounts.Account to = server.accounts.byId(call.str("tomember"));
        double amount = call.data.has("amount") ? call.data.get("amount").getAsDouble() : 0;
        if (from == null || to == null || from == to) return StubServer.result(110, "Tài khoản không tồn tại", null);
        if (amount <= 0) return StubServer.result(101, "Số tiền không hợp lệ", null);
        if (wallet(from.userId).main < amount) return StubServer.result(101, "Số dư không đủ", null);
        String code = "CT" + nextNumber;
        move(from.userId, SENT, code, -amount, 0);
        move(to.userId, RECEIVED, code, amount, 0);
        return StubServer.ok(null);
    }

    private synchronized Object charge(StubServer.Call call) {
        Accounts.Account a = server.accounts.byId(call.str("userid"));
        double amount = call.data.has("AmountPayment") ? call.data.get("AmountPayment").getAsDouble() : 0;
        if (a == null) return StubServer.result(110, "Tài khoản không tồn tại", null);
        if (amount <= 0) return StubServer.result(101, "Số tiền không hợp lệ", null);
        Charge c = new Charge();
        c.id = String.valueOf(charges.size() + 1);
        c.userId = a.userId;
        c.amount = amount;
        c.content = call.str("Content");
        c.link = server.url() + "payment/gateway?charge=" + c.id;
        charges.put(c.id, c);
        return StubServer.ok(c.link);
    }

    /** The stand-in gateway page: it takes no payment, so it answers the charge's state, unpaid until gatewayConfirm. */
    private synchronized Object gatewayPage(StubServer.Call call) {
        Charge c = charges.get(call.query.getOrDefault("charge", ""));
        if (c == null) return StubServer.result(110, "Không có giao dịch", null);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("charge", c.id);
        page.put("amount", c.amount);
        page.put("status", c.paid ? "paid" : "unpaid");
        return StubServer.ok(page);
    }

    /** The member's movements between the request's dates (whole days), optionally of one kind. */
    private synchronized List<Movement> movementsOf(StubServer.Call call, int kind) {
        Date start = day(call.str("startDate"), false);
        Date end = day(call.str("endDate"), true);
        List<Movement> out = new ArrayList<>();
        for (Movement m : movements) {
            if (!m.userId.equals(call.str("userid"))) continue;
            if (start != null && m.time.before(start) || end != null && m.time.after(end)) continue;
            if (kind != 0 && m.kind != kind) continue;
            out.add(m);
        }
        return out;
    }

    private Object statistic(StubServer.Call call) {
        Map<Integer, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Movement m : movementsOf(call, 0)) {
            Map<String, Object> row = rows.computeIfAbsent(m.kind, k -> {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("AD_Name", KIND_NAMES[k]);
                r.put("AD_Value", k);
                r.put("TypeId", k == SENT ? 2 : 1);
                r.put("SumAmount", 0.0);
                r.put("Bonus", 0.0);
                return r;
            });
            row.put("SumAmount", (double) row.get("SumAmount") + m.main);
            row.put("Bonus", (double) row.get("Bonus") + m.bonus);
        }
        return StubServer.ok(new ArrayList<>(rows.values()));
    }

    private Object reportByType(StubServer.Call call) {
        return StubServer.ok(details(movementsOf(call, call.num("AD_Value", 0))));
    }

    private Object reportAll(StubServer.Call call) {
        return StubServer.ok(details(movementsOf(call, 0)));
    }

    private static List<Map<String, Object>> details(List<Movement> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        for (Movement m : list) {
            boolean bonus = m.main == 0 && m.bonus != 0;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("SH", String.valueOf(m.number));
            row.put("Code", m.code);
            row.put("TypeCoin", bonus ? "Tiền thưởng" : "Tiền chính");
            row.put("Amount", bonus ? m.bonus : m.main);
            row.put("CreatedDate", server.format(m.time));
            out.add(row);
        }
        return out;
    }

    private static Date day(String text, boolean end) {
        for (String pattern : new String[]{"dd/MM/yyyy", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
                f.setLenient(false);
                Date d = f.parse(text.trim());
                return end ? new Date(d.getTime() + 24L * 3600 * 1000 - 1) : d;
            } catch (ParseException e) {
                // next pattern
            }
        }
        return null;
    }

    private synchronized Object insertComment(StubServer.Call call) {
        Accounts.Account owner = server.accounts.byId(call.str("TCM_OwnerId"));
        Accounts.Account about = server.accounts.byId(call.str("TCM_TransporterId"));
        if (owner == null || about == null) return StubServer.result(110, "Tài khoản không tồn tại", null);
        if (call.str("TCM_Contents").trim().isEmpty()) return StubServer.result(101, "Nội dung trống", null);
        commentFromAnotherApp(owner.userId, about.userId, call.str("TCM_TPK_Id"), call.str("TCM_Contents"),
                call.data.has("TCM_Rate") ? call.data.get("TCM_Rate").getAsFloat() : 0);
        return StubServer.ok(null);
    }

    /** A comment sent from another member's device (this app or the carriers' app), as InsertComment receives it. */
    public synchronized Comment commentFromAnotherApp(String ownerId, String aboutId, String tpkId, String contents, float rate) {
        Comment c = new Comment();
        c.aboutId = aboutId;
        c.ownerId = ownerId;
        c.tpkId = tpkId;
        c.contents = contents;
        c.rate = rate;
        c.time = new Date();
        comments.add(c);
        Accounts.Account about = server.accounts.byId(aboutId);
        if (about != null) about.rattinguser = rating(aboutId);
        return c;
    }

    /** The comments about a member, newest first, one page of ten (page 0 first). */
    private synchronized Object commentList(StubServer.Call call) {
        List<Comment> about = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (comments.get(i).aboutId.equals(call.str("userid"))) about.add(comments.get(i));
        }
        int from = Math.max(0, call.num("pageindex", 0)) * PAGE_SIZE;
        List<Map<String, Object>> page = new ArrayList<>();
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        for (int i = from; i < Math.min(about.size(), from + PAGE_SIZE); i++) {
            Comment c = about.get(i);
            Accounts.Account owner = this.server.accounts.byId(c.ownerId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("MB_FullName", owner == null ? "" : owner.userFullName);
            row.put("MB_ID", c.ownerId);
            row.put("TCM_Rate", String.valueOf(c.rate));
            row.put("TCM_CreatedDate", server.format(c.time));
            row.put("TCM_Contents", c.contents);
            page.add(row);
        }
        return StubServer.ok(page);
    }

    /** The rounded average rate of the comments about a member; 3 without any (as the app's query says). */
    private synchronized float rating(String userId) {
        float sum = 0;
        int n = 0;
        for (Comment c : comments) {
            if (c.aboutId.equals(userId)) {
                sum += c.rate;
                n++;
            }
        }
        return n == 0 ? 3 : Math.round(sum / n);
    }

    /** The app sends its member query as text; the member is the one its MB_Id condition names. */
    private Object memberInfo(StubServer.Call call) {
        Matcher m = Pattern.compile("\\[MB_Id\\]\\s*=\\s*'((?:[^']|'')*)'").matcher(call.str("sql"));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (m.find()) {
            Accounts.Account a = server.accounts.byId(m.group(1).replace("''", "'"));
            if (a != null) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("MB_Id", a.userId);
                row.put("MB_Type", "1");
                row.put("MB_FullName", a.userFullName);
                row.put("MB_Avatar", a.userAvata);
                row.put("MB_Phone", a.userTel);
                row.put("MB_Address", a.address);
                row.put("MB_Email", a.userEmail == null ? "" : a.userEmail);
                row.put("MIF_Birthday", a.birthDay);
                row.put("MIF_IdCard", a.idNumber);
                row.put("MIF_IdCardImage", a.frontIdImage + ";" + a.backIdImage);
                row.put("MIF_Notes", a.note);
                row.put("rattinguser", String.valueOf(rating(a.userId)));
                rows.add(row);
            }
        }
        return StubServer.ok(rows);
    }

    private synchronized Object changePassword(StubServer.Call call) {
        Accounts.Account a = server.accounts.byId(call.str("userid"));
        if (a == null) return StubServer.result(110, "Tài khoản không tồn tại", null);
        if (!call.str("oldpass").equals(a.password)) return StubServer.result(101, "Mật khẩu cũ không đúng", null);
        if (call.str("newpass").isEmpty()) return StubServer.result(101, "Mật khẩu mới trống", null);
        a.password = call.str("newpass");
        return StubServer.ok(null);
    }

    private synchronized Object verifyCode(StubServer.Call call) {
        Accounts.Account a = server.accounts.byId(call.str("userid"));
        if (a == null) return StubServer.result(110, "Tài khoản không tồn tại", null);
        if (a.activeCode == null || !a.activeCode.equals(call.str("activeCode").trim())) {
            return StubServer.result(101, "Mã xác nhận không đúng", null);
        }
        return StubServer.ok(null);
    }
}
