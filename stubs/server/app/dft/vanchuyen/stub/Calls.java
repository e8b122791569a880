/*
 * Stand-in server module: the video calls. The member lookups the contact screen makes (which of
 * the phones sent are members, with their push tokens) and the push senders the caller's app
 * rings the callee through: Google's FCM send (fcm.googleapis.com/fcm/send) and the PushKit relay
 * for iOS phones. A push sent is kept per callee token, as the callee's phone would receive it.
 * A member's push tokens are those their phone registered (registerDevice).
 * Also the call-signalling server (signal.example/socket/...): it gives each phone that connects a
 * socket id and relays messages ({from, event}) between the ids it gave out; a phone polls for
 * the messages sent to its id.
 */
package app.dft.vanchuyen.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Calls {
    public static final String FCM_SEND = "fcm.googleapis.com/fcm/send";
    public static final String PUSHKIT_SEND = "pushkit.example:555/sendPushKit";
    public static final String SIGNAL = "signal.example/socket/";

    private final StubServer server;
    /** userId -> {Android token, iOS token}. */
    private final Map<String, String[]> devices = new ConcurrentHashMap<>();
    /** token -> the data of each push sent to it, in order. */
    private final Map<String, List<Map<String, String>>> pushes = new ConcurrentHashMap<>();
    /** socket id -> the messages relayed to it and not yet polled. */
    private final Map<String, List<Map<String, String>>> sockets = new ConcurrentHashMap<>();
    private int nextSocket = 1;

    Calls(StubServer server) {
        this.server = server;
        server.on("MobileApi/ListGCMRegistration", this::members);
        server.on("MobileApi/GCMRegistration", this::member);
        server.on(FCM_SEND, this::fcmSend);
        server.on(PUSHKIT_SEND, this::pushKitSend);
        server.on(SIGNAL + "connect", call -> Map.of("id", connect()));
        server.on(SIGNAL + "emit", call -> Map.of("delivered", emit(call.str("from"), call.str("to"), call.str("event"))));
        server.on(SIGNAL + "poll", call -> Map.of("messages", take(call.str("id"))));
    }

    /** A phone connects to the signalling server: its new socket id. */
    public synchronized String connect() {
        String id = "socket-" + nextSocket++;
        sockets.put(id, new ArrayList<>());
        return id;
    }

    /** A phone sends an event to another socket id; false when no phone holds that id. */
    public boolean emit(String from, String to, String event) {
        List<Map<String, String>> queue = sockets.get(to);
        if (queue == null || !sockets.containsKey(from)) return false;
        Map<String, String> m = new LinkedHashMap<>();
        m.put("from", from);
        m.put("event", event);
        synchronized (queue) {
            queue.add(m);
        }
        return true;
    }

    /** The messages sent to a socket id since it last polled ({from, event}), taken off its queue. */
    public List<Map<String, String>> take(String id) {
        List<Map<String, String>> queue = sockets.get(id);
        if (queue == null) return new ArrayList<>();
        synchronized (queue) {
            List<Map<String, String>> out = new ArrayList<>(queue);
            queue.clear();
            return out;
        }
    }

    /** A member's phone registers its push token(s), as their app does after login (either may be empty). */
    public void registerDevice(String userId, String androidToken, String iosToken) {
        devices.put(userId, new String[]{androidToken == null ? "" : androidToken, iosToken == null ? "" : iosToken});
    }

    /** The pushes a token received, oldest first: each the push's data as the phone gets it. */
    public List<Map<String, String>> pushesTo(String token) {
        List<Map<String, String>> list = pushes.get(token);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** data.phone is ";phone;phone..." (the device's contacts): the members having one of them. */
    private Object members(StubServer.Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Accounts.Account a : server.accounts.all()) {
            if (!a.active) continue;
            for (String phone : call.str("phone").split(";")) {
                if (Accounts.samePhone(phone, a.userTel)) {
                    found.add(row(a));
                    break;
                }
            }
        }
        return StubServer.ok(found);
    }

    /** data.phone is one phone: the member having it, as a list of one (empty when none). */
    private Object member(StubServer.Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        Accounts.Account a = server.accounts.byLogin(call.str("phone"));
        if (a != null && a.active && Accounts.samePhone(call.str("phone"), a.userTel)) found.add(row(a));
        return StubServer.ok(found);
    }

    /** A member as MemberSearchResponse.MemberSearch reads it. */
    private Map<String, Object> row(Accounts.Account a) {
        String[] tokens = devices.getOrDefault(a.userId, new String[]{"", ""});
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("memberId", a.userId);
        m.put("memberName", a.userFullName);
        m.put("memberEmail", a.userEmail);
        m.put("memberPhone", a.userTel);
        m.put("CGM_RegID", tokens[0]);
        m.put("CGM_RedIDios", tokens[1]);
        m.put("MB_Avatar", a.userAvata);
        return m;
    }

    /** FCM legacy send: {to, data, ...}; a push to a token no phone registered fails. */
    private Object fcmSend(StubServer.Call call) {
        String to = call.str("to");
        Map<String, String> data = new LinkedHashMap<>();
        JsonElement e = call.data.get("data");
        if (e != null && e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (!f.getValue().isJsonNull()) data.put(f.getKey(), f.getValue().getAsString());
            }
        }
        boolean known = known(to, 0);
        if (known) pushes.computeIfAbsent(to, k -> new ArrayList<>()).add(data);
        JsonObject o = new JsonObject();
        o.addProperty("success", known ? 1 : 0);
        o.addProperty("failure", known ? 0 : 1);
        return o;
    }

    /** The PushKit relay: form fields token, avatar, name, phone, callerSocketId. */
    private Object pushKitSend(StubServer.Call call) {
        String to = call.fields.getOrDefault("token", "");
        JsonObject o = new JsonObject();
        o.addProperty("stdout", "");
        o.addProperty("stderr", "");
        if (known(to, 1)) {
            Map<String, String> data = new LinkedHashMap<>();
            for (String k : new String[]{"avatar", "name", "phone", "callerSocketId"}) data.put(k, call.fields.getOrDefault(k, ""));
            pushes.computeIfAbsent(to, k -> new ArrayList<>()).add(data);
            o.add("error", null);
        } else {
            o.addProperty("error", "unknown device token");
        }
        return o;
    }

    private boolean known(String token, int kind) {
        if (token == null || token.isEmpty()) return false;
        for (String[] t : devices.values()) {
            if (token.equals(t[kind])) return true;
        }
        return false;
    }
}
