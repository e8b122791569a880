/*
 * Stand-in server module: where transporters are. The carriers' own app sends its GPS position to
 * the back end; here reportLocation(memberId, lat, lng) mirrors that call, for runs and tests.
 * Bid/MemberGetLocation (mb_id) answers the member's last reported position (an empty list while
 * it has reported none, which the app reads as "no fix yet").
 */
package app.dft.vanchuyen.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Tracking {
    private final Map<String, double[]> positions = new ConcurrentHashMap<>();

    public Tracking(StubServer server) {
        server.on("Bid/MemberGetLocation", c -> {
            JsonArray data = new JsonArray();
            double[] p = positions.get(c.str("mb_id"));
            if (p != null) {
                JsonObject o = new JsonObject();
                o.addProperty("MB_Latitude", String.valueOf(p[0]));
                o.addProperty("MB_Longitude", String.valueOf(p[1]));
                data.add(o);
            }
            return StubServer.ok(data);
        });
    }

    /** The transporter's app reports where the member is now. */
    public void reportLocation(String memberId, double lat, double lng) {
        positions.put(memberId, new double[]{lat, lng});
    }
}
