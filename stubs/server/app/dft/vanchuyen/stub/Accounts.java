/*
 * Stand-in server module: the members. Sign-up creates an unconfirmed account with an activation
 * code; the code confirms it; login answers the profile of a confirmed account whose password
 * matches (111 with the code for an unconfirmed one, 110 for a wrong account or password, 112 for
 * a locked one). Also: new codes, the password reset by a code sent to the phone, the Google /
 * Facebook login, the member update and member info, and the SMS gateway (it only records the
 * messages it was asked to send, so a run reads the code as the phone would). The outside lookups
 * of the sign-up chain answer here too: the ip location service and the province of a city.
 * Other modules keep their own per-member state keyed by userId.
 */
package app.dft.vanchuyen.stub;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class Accounts {
    /** One member; the fields the app's profile (LoginResponse.Profile) carries, plus the password and activation. */
    public static final class Account {
        public String userId, userUid, userFullName, userTel, userEmail, userAvata = "", password;
        public String presenterPhone = "", provinceId = "", countryCode = "VN", langId = "vi";
        public String birthDay = "", idNumber = "", frontIdImage = "", backIdImage = "", address = "", note = "";
        public String activeCode;
        public boolean active, locked;
        public int checkevent;
        public float rattinguser;

        /** The profile as the app reads it (LoginResponse.Profile). */
        public Map<String, Object> profile() {
            Map<String, Object> p = new java.util.LinkedHashMap<>();
            p.put("userId", userId);
            p.put("userUid", userUid);
            p.put("userFullName", userFullName);
            p.put("userTel", userTel);
            p.put("userEmail", userEmail);
            p.put("userAvata", userAvata);
            p.put("langId", langId);
            p.put("key", userId);
            p.put("token", "t" + userUid);
            p.put("type", "1");
            p.put("provinceId", provinceId);
            p.put("countryCode", countryCode);
            p.put("birthDay", birthDay);
            p.put("idNumber", idNumber);
            p.put("frontIdImage", frontIdImage);
            p.put("backIdImage", backIdImage);
            p.put("address", address);
            p.put("note", note);
            p.put("checkevent", checkevent);
            p.put("rattinguser", rattinguser);
            return p;
        }
    }

    /** One text message the server was asked to send (MobileApi/SendSMS) or sent itself (a password-reset code). */
    public static final class Sms {
        public final String to, content, callingCode;

        Sms(String to, String content, String callingCode) {
            this.to = to;
            this.content = content;
            this.callingCode = callingCode;
        }
    }

    /** The provinces the province lookup knows: id, Vietnamese name, English name. */
    private static final String[][] PROVINCES = {
            {"1", "Hà Nội", "Hanoi"},
            {"2", "Hồ Chí Minh", "Ho Chi Minh City"},
            {"3", "Đà Nẵng", "Da Nang"},
            {"4", "Hải Phòng", "Haiphong"},
            {"5", "Thừa Thiên Huế", "Hue"},
            {"6", "Cần Thơ", "Can Tho"},
    };

    public final Map<String, Account> byId = new ConcurrentHashMap<>();
    /** Every text message, in order. */
    public final List<Sms> sms = Collections.synchronizedList(new ArrayList<>());
    /** Google ("1:" + id) and Facebook ("2:" + id) accounts linked to a member: userId. */
    private final Map<String, String> social = new ConcurrentHashMap<>();
    /** Facebook access tokens the stand-in Graph API knows: token -> {id, name, email}. */
    private final Map<String, String[]> facebookTokens = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private int nextId = 1000;

    Accounts(StubServer server) {
        server.on("MobileApi/Signup", this::signUpCall);
        server.on("MobileApi/login", this::login);
        server.on("MobileApi/ActiveMember", this::activeMember);
        server.on("MobileApi/SendSMS", this::sendSms);
        server.on("MobileApi/GetActiveCode", this::getActiveCode);
        server.on("MobileApi/GetActiveCodePhone", this::getActiveCodePhone);
        server.on("MobileApi/ChangePasswordV2", this::changePasswordWithCode);
        server.on("MobileApi/LoginGoogleFacebook", this::loginGoogleFacebook);
        server.on("MobileApi/UpdateUsername", this::updateUsername);
        server.on("MobileApi/MemberUpdate", this::memberUpdate);
        server.on("MobileApi/MemberInforGetList", this::memberInfo);
        server.on("Bid/GetProvinceId", this::provinceId);
        server.on("api.ipstack.com/check", this::ipLocation);
        server.on("graph.facebook.com/v2.11/me", this::facebookMe);
    }

    /** Facebook's side of a login (a host part): the access token it issues to a Facebook user, which its Graph API then answers for. */
    public String facebookToken(String facebookId, String name, String email) {
        String token = "fb" + newCode() + newCode();
        facebookTokens.put(token, new String[]{facebookId, name, email});
        return token;
    }

    /** A confirmed member, as one who signed up and entered the code (runs and tests use it). */
    public synchronized Account signUp(String fullName, String phone, String email, String password) {
        Account a = create(fullName, phone, email, password);
        a.active = true;
        return a;
    }

    synchronized Account create(String fullName, String phone, String email, String password) {
        Account a = new Account();
        a.userId = String.valueOf(nextId++);
        a.userUid = "U" + a.userId;
        a.userFullName = fullName;
        a.userTel = phone;
        a.userEmail = email;
        a.password = password;
        a.activeCode = newCode();
        byId.put(a.userId, a);
        return a;
    }

    public Account byId(String userId) {
        return userId == null ? null : byId.get(userId);
    }

    /** The member whose login name, phone, e-mail or user id is the given account name, or null. */
    public Account byLogin(String name) {
        if (name == null || name.trim().isEmpty()) return null;
        String n = name.trim();
        for (Account a : byId.values()) {
            if (n.equalsIgnoreCase(a.userEmail) || n.equals(a.userTel) || n.equals(a.userId) || n.equals(a.userUid) || samePhone(n, a.userTel)) return a;
        }
        return null;
    }

    public List<Account> all() {
        return new ArrayList<>(byId.values());
    }

    /** The text of the last message sent to a phone, or null. */
    public String lastSmsTo(String phone) {
        synchronized (sms) {
            for (int i = sms.size() - 1; i >= 0; i--) {
                if (samePhone(phone, sms.get(i).to)) return sms.get(i).content;
            }
        }
        return null;
    }

    /** 0912345678 and 84912345678 / +84912345678 are one phone. */
    static boolean samePhone(String a, String b) {
        if (a == null || b == null) return false;
        String x = a.replaceAll("\\D", "").replaceFirst("^(84|0)", "");
        String y = b.replaceAll("\\D", "").replaceFirst("^(84|0)", "");
        return !x.isEmpty() && x.equals(y);
    }

    private String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    private Account byPhone(String phone) {
        for (Account a : byId.values()) {
            if (samePhone(phone, a.userTel)) return a;
        }
        return null;
    }

    private Account byEmail(String email) {
        if (email == null || email.trim().isEmpty()) return null;
        for (Account a : byId.values()) {
            if (email.trim().equalsIgnoreCase(a.userEmail)) return a;
        }
        return null;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    // MobileApi/Signup (RegisterRequest): an unconfirmed account and its activation code.
    private synchronized Object signUpCall(StubServer.Call c) {
        String username = c.str("username").trim(), phone = c.str("phone").trim(), email = c.str("email").trim();
        if (blank(username) || blank(phone) || blank(c.str("password"))) return StubServer.result(101, "Thiếu thông tin đăng ký", null);
        if (byPhone(phone) != null) return StubServer.result(104, "Phone đã tồn tại", null);
        if (byEmail(email) != null) return StubServer.result(104, "Email đã tồn tại", null);
        if (byLogin(username) != null) return StubServer.result(101, "Tên đăng nhập đã được sử dụng", null);
        Account a = create(blank(c.str("fullname")) ? username : c.str("fullname"), phone, email, c.str("password"));
        a.userUid = username;
        a.userAvata = c.str("avatar");
        a.presenterPhone = c.str("presenterPhone");
        a.provinceId = c.str("provinceId");
        if (!blank(c.str("countryCode"))) a.countryCode = c.str("countryCode");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", a.userId);
        data.put("activeCode", a.activeCode);
        return StubServer.ok(data);
    }

    // MobileApi/login (LoginRequest).
    private Object login(StubServer.Call c) {
        Account a = byLogin(c.str("username"));
        if (a == null || !a.password.equals(c.str("password"))) return StubServer.result(110, "Sai tài khoản hoặc mật khẩu", null);
        if (a.locked) return StubServer.result(112, "Tài khoản đã bị khóa", null);
        if (!a.active) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("key", a.userId);
            data.put("value", a.userTel);
            data.put("code", a.activeCode);
            return StubServer.result(111, "Tài khoản chưa được kích hoạt", data);
        }
        return StubServer.ok(a.profile());
    }

    // MobileApi/ActiveMember (ActiveMemberRequest): the member's current code confirms the account.
    private Object activeMember(StubServer.Call c) {
        Account a = byId(c.str("userid"));
        if (a == null) return StubServer.result(101, "Tài khoản không tồn tại", null);
        if (!c.str("activeCode").trim().equals(a.activeCode)) return StubServer.result(101, "Mã kích hoạt không đúng", null);
        a.active = true;
        return StubServer.ok(null);
    }

    // MobileApi/SendSMS (SMSRequest): the gateway; the message is recorded, not sent.
    private Object sendSms(StubServer.Call c) {
        if (blank(c.str("tolist"))) return StubServer.result(101, "Thiếu số điện thoại", null);
        sms.add(new Sms(c.str("tolist"), c.str("content"), c.str("callingCode")));
        return StubServer.ok(null);
    }

    // MobileApi/GetActiveCode (GetActiveCodeRequest): a new code for the member.
    private Object getActiveCode(StubServer.Call c) {
        Account a = byId(c.str("userid"));
        if (a == null) return StubServer.result(101, "Tài khoản không tồn tại", null);
        a.activeCode = newCode();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("activeCode", a.activeCode);
        return StubServer.ok(data);
    }

    // MobileApi/GetActiveCodePhone (GetActiveCodeByPhoneRequest): a new code, sent by the server to that phone.
    private Object getActiveCodePhone(StubServer.Call c) {
        Account a = byPhone(c.str("mphone"));
        if (a == null) return StubServer.result(101, "Số điện thoại chưa được đăng ký", null);
        a.activeCode = newCode();
        sms.add(new Sms(a.userTel, "Mã OTP của bạn là " + a.activeCode, "84"));
        return StubServer.ok(null);
    }

    // MobileApi/ChangePasswordV2 (ChangePassRequest with mphone, activeCode, newpass).
    private Object changePasswordWithCode(StubServer.Call c) {
        Account a = byPhone(c.str("mphone"));
        if (a == null) return StubServer.result(101, "Số điện thoại chưa được đăng ký", null);
        if (!c.str("activeCode").trim().equals(a.activeCode)) return StubServer.result(101, "Mã OTP không đúng", null);
        if (blank(c.str("newpass"))) return StubServer.result(101, "Thiếu mật khẩu mới", null);
        a.password = c.str("newpass");
        a.activeCode = newCode();
        return StubServer.ok(null);
    }

    // MobileApi/LoginGoogleFacebook (LoginGgFbRequest: id, name, email, type 1 Google / 2 Facebook, token).
    // The member linked to that service account, else the member with that e-mail (then linked), else a
    // new confirmed member without a phone.
    private synchronized Object loginGoogleFacebook(StubServer.Call c) {
        if (blank(c.str("id")) || blank(c.str("type"))) return StubServer.result(101, "Thiếu tài khoản", null);
        String key = c.str("type") + ":" + c.str("id");
        Account a = byId(social.get(key));
        if (a == null) a = byEmail(c.str("email"));
        if (a == null) {
            a = create(c.str("name"), "", c.str("email"), newCode() + newCode());
            a.userUid = key;
            a.active = true;
        }
        if (a.locked) return StubServer.result(112, "Tài khoản đã bị khóa", null);
        social.put(key, a.userId);
        return StubServer.ok(a.profile());
    }

    // MobileApi/UpdateUsername (UpdateUsernameRequest: userid, user_uid = the new phone).
    private Object updateUsername(StubServer.Call c) {
        Account a = byId(c.str("userid"));
        if (a == null) return StubServer.result(101, "Tài khoản không tồn tại", null);
        Account other = byPhone(c.str("user_uid"));
        if (other != null && other != a) return StubServer.result(104, "Phone đã tồn tại", null);
        a.userTel = c.str("user_uid").trim();
        a.userUid = a.userTel;
        return StubServer.ok(null);
    }

    // MobileApi/MemberUpdate (UpdateProfileRequest): the fields sent (not null) replace the member's.
    private Object memberUpdate(StubServer.Call c) {
        Account a = byId(c.str("userid"));
        if (a == null) return StubServer.result(101, "Tài khoản không tồn tại", null);
        Account other = byPhone(c.str("phone"));
        if (other != null && other != a) return StubServer.result(104, "Phone đã tồn tại", null);
        other = byEmail(c.str("email"));
        if (other != null && other != a) return StubServer.result(105, "Email đã tồn tại", null);
        if (c.data.has("phone")) a.userTel = c.str("phone").trim();
        if (c.data.has("email")) a.userEmail = c.str("email").trim();
        if (c.data.has("fullName")) a.userFullName = c.str("fullName");
        if (c.data.has("userAvatar")) a.userAvata = c.str("userAvatar");
        if (c.data.has("langid")) a.langId = c.str("langid");
        if (c.data.has("birthday")) a.birthDay = c.str("birthday");
        if (c.data.has("identityNumber")) a.idNumber = c.str("identityNumber");
        if (c.data.has("identityImages")) {
            String[] images = c.str("identityImages").split(";", -1);
            a.frontIdImage = images[0];
            a.backIdImage = images.length > 1 ? images[1] : "";
        }
        if (c.data.has("address")) a.address = c.str("address");
        if (c.data.has("note")) a.note = c.str("note");
        if (c.data.has("countryCode")) a.countryCode = c.str("countryCode");
        if (c.data.has("provinceId")) a.provinceId = c.str("provinceId");
        return StubServer.ok(null);
    }

    // MobileApi/MemberInforGetList (GetMemberInfoRequest): the member's details (GetMemberInforResponse.MemberInfo).
    private Object memberInfo(StubServer.Call c) {
        Account a = byId(c.str("userid"));
        if (a == null) return StubServer.result(101, "Tài khoản không tồn tại", null);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("MIF_Birthday", a.birthDay);
        m.put("MIF_IdCard", a.idNumber);
        m.put("MIF_IdCardImage", blank(a.frontIdImage) && blank(a.backIdImage) ? null : a.frontIdImage + ";" + a.backIdImage);
        m.put("MB_Address", a.address);
        m.put("MIF_Notes", a.note);
        m.put("rattinguser", String.valueOf(a.rattinguser));
        m.put("countryCode", a.countryCode);
        m.put("provinceId", a.provinceId);
        m.put("MB_Type", 1);
        return StubServer.ok(Collections.singletonList(m));
    }

    // Bid/GetProvinceId (GetProvinceIdRequest: cityName "City,Country"): the id of the province of that city.
    private Object provinceId(StubServer.Call c) {
        String city = plain(c.str("cityName").split(",")[0]);
        for (String[] p : PROVINCES) {
            if (!city.isEmpty() && (city.equals(plain(p[1])) || city.equals(plain(p[2])))) return StubServer.ok(p[0]);
        }
        return StubServer.result(101, "Không tìm thấy tỉnh/thành", null);
    }

    /** Lower case, without accents, spaces or the "city" word: "Hà Nội" and "Hanoi" are one. */
    private static String plain(String s) {
        String n = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").replace('đ', 'd').replace('Đ', 'D');
        return n.toLowerCase().replaceAll("\\bcity\\b|thanh pho|tp\\.?|\\s", "");
    }

    // graph.facebook.com/v2.11/me?access_token=...: the Facebook user of the token (FaceBookGraphResponse).
    private Object facebookMe(StubServer.Call c) {
        String[] user = facebookTokens.get(c.query.getOrDefault("access_token", ""));
        Map<String, Object> o = new LinkedHashMap<>();
        if (user == null) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("message", "Invalid OAuth access token.");
            error.put("code", 190);
            o.put("error", error);
            return o;
        }
        // Only the fields asked for (the default is id and name).
        List<String> fields = java.util.Arrays.asList(c.query.getOrDefault("fields", "id,name").split(","));
        o.put("id", user[0]);
        if (fields.contains("name")) o.put("name", user[1]);
        if (fields.contains("email") && !blank(user[2])) o.put("email", user[2]);
        return o;
    }

    // api.ipstack.com/check: the location of the caller's ip address. The app here calls from the
    // loopback address, which no lookup can place; it is answered as this machine's place, a fixed
    // local answer (Hanoi, Vietnam, calling code 84), in ipstack's field names.
    private Object ipLocation(StubServer.Call c) {
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("calling_code", "84");
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("ip", "127.0.0.1");
        o.put("city", "Hanoi");
        o.put("country_name", "Vietnam");
        o.put("country_code", "VN");
        o.put("location", location);
        return o;
    }
}
