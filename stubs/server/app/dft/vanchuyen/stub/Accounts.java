/*
 * Stand-in server module: the members. Sign-up creates an unconfirmed account with an activation
 * code; the code confirms it; login answers the profile of a confirmed account whose password
 * matches (111 with the code for an unconfirmed one, 110 for a wrong account or password).
 * Other modules keep their own per-member state keyed by userId.
 */
package app.dft.vanchuyen.stub;

import java.util.ArrayList;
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

    public final Map<String, Account> byId = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private int nextId = 1000;

    Accounts(StubServer server) {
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
        a.activeCode = String.format("%06d", random.nextInt(1_000_000));
        byId.put(a.userId, a);
        return a;
    }

    public Account byId(String userId) {
        return userId == null ? null : byId.get(userId);
    }

    /** The member whose phone, e-mail or user id is the given account name, or null. */
    public Account byLogin(String name) {
        if (name == null || name.trim().isEmpty()) return null;
        String n = name.trim();
        for (Account a : byId.values()) {
            if (n.equalsIgnoreCase(a.userEmail) || n.equals(a.userTel) || n.equals(a.userId) || samePhone(n, a.userTel)) return a;
        }
        return null;
    }

    public List<Account> all() {
        return new ArrayList<>(byId.values());
    }

    /** 0912345678 and 84912345678 / +84912345678 are one phone. */
    static boolean samePhone(String a, String b) {
        if (a == null || b == null) return false;
        String x = a.replaceAll("\\D", "").replaceFirst("^(84|0)", "");
        String y = b.replaceAll("\\D", "").replaceFirst("^(84|0)", "");
        return !x.isEmpty() && x.equals(y);
    }
}
