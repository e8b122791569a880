/*
 * Stand-in server module: where transporters are. The carriers' own app sends its GPS position to
 * the back end; here reportLocation(memberId, lat, lng) mirrors that call, for runs and tests.
 * Bid/MemberGetLocation (mb_id) answers the member's last reported position (an empty list while
 * it has reported none, which the app reads as "no fix yet"). Every report is kept with its time
 * (track), for the trips' legs (Formulas).
 */
package app.dft.vanchuyen.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Tracking {
    /** One reported position: where and when (System.currentTimeMillis). */
    public static final class Fix {
        public final double lat, lng;
        public final long time;

        Fix(double lat, double lng, long time) {
            this.lat = lat;
            this.lng = lng;
            this.time = time;
        }
    }

    private final Map<String, double[]> positions = new ConcurrentHashMap<>();
    private final Map<String, List<Fix>> tracks = new ConcurrentHashMap<>();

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
        tracks.computeIfAbsent(memberId, k -> new CopyOnWriteArrayList<>()).add(new Fix(lat, lng, System.currentTimeMillis()));
    }

    /** Every position the member reported, oldest first. */
    public List<Fix> track(String memberId) {
        List<Fix> fixes = memberId == null ? null : tracks.get(memberId);
        return fixes == null ? new ArrayList<>() : new ArrayList<>(fixes);
    }
}
