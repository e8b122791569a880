package app.dft.vanchuyen.screens.videocall.apprtc;

import android.util.Log;

import app.dft.vanchuyen.BuildConfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The call-signalling client, one per process, reached through shared(). The signalling
 * server gives this device its socket id on connect (which an outgoing call sends to the callee
 * as callerSocketId) and relays short messages between the socket ids it gave out: the callee
 * answers "accept" or "reject" to the caller's id, and a caller ending a call that still rings
 * sends "reject" to the id it got for the callee (connect) and handed it in the call push. No
 * socket library is on the class path, so the client posts to the server and polls it for the
 * messages addressed to it.
 */
public class SocketWraper {

    public static final String EVENT_ACCEPT = "accept";
    public static final String EVENT_REJECT = "reject";

    private static final String SIGNAL_URL = "https://signal.example/socket/";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static SocketWraper instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private final CountDownLatch connected = new CountDownLatch(1);
    private volatile String mySocketId;

    /** A message relayed to this device: the sender's socket id and the event. */
    public static class Message {
        public final String from;
        public final String event;

        Message(String from, String event) {
            this.from = from;
            this.event = event;
        }
    }

    private SocketWraper() {
        // Connects off the main thread; getMySocketId waits for it.
        Schedulers.io().scheduleDirect(() -> {
            try {
                mySocketId = connect();
            } catch (Exception e) {
                Log.e("KAD SocketWraper", "connect failed", e);
            }
            connected.countDown();
        });
    }

    /**
     * The shared client, created (and connected) on first use. Every caller sees the same socket id.
     */
    public static synchronized SocketWraper shared() {
        if (instance == null) {
            instance = new SocketWraper();
        }
        return instance;
    }

    public String getMySocketId() {
        try {
            connected.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return mySocketId;
    }

    /** A new socket id from the server (blocking: not on the main thread). */
    public String connect() throws Exception {
        return post("connect", new JsonObject()).get("id").getAsString();
    }

    /** Sends an event to another socket id, off the main thread. */
    public void emit(String to, String event) {
        Schedulers.io().scheduleDirect(() -> {
            try {
                JsonObject body = new JsonObject();
                body.addProperty("from", getMySocketId());
                body.addProperty("to", to);
                body.addProperty("event", event);
                post("emit", body);
            } catch (Exception e) {
                Log.e("KAD SocketWraper", "emit failed", e);
            }
        });
    }

    /** Takes the messages relayed to a socket id since its last poll (blocking: not on the main thread). */
    public List<Message> poll(String id) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        List<Message> messages = new ArrayList<>();
        JsonElement list = post("poll", body).get("messages");
        if (list != null && list.isJsonArray()) {
            for (JsonElement m : (JsonArray) list) {
                JsonObject o = m.getAsJsonObject();
                messages.add(new Message(o.get("from").getAsString(), o.get("event").getAsString()));
            }
        }
        return messages;
    }

    private JsonObject post(String action, JsonObject body) throws Exception {
        Request request = new Request.Builder()
                .url(BuildConfig.route(SIGNAL_URL + action))
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        try (Response response = client.newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }
}
