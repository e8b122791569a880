/*
 * Stand-in server module: the meter of a taxi or city-tour trip. MobileApi/MemberGPS (userid = the
 * carrier, tpk_id = the tender, toDate, tbp_id = the selected offer) answers the trip so far: the
 * positions the carrier reported (Tracking) from the tender's true start up to toDate (and its true
 * finish), split into the outbound leg and the return leg, the pauses, the kilometres of each leg,
 * and the price lines and total computed with the offer's price formula (Offers; the formula itself
 * is answered by Offers on MobileApi/FormulaGetId).
 * The carriers' app marks where the return leg begins and when the vehicle stops and goes on again:
 * turnBack(...), pause(...) and resume(...) mirror those sends, for runs and tests.
 * Price lines (PriceDetail, by STT): 1-10 the price steps of the outbound leg, 20 the return leg,
 * 21 the stops, 22 the waiting time.
 */
package app.dft.vanchuyen.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Formulas {
    /** What the carriers' app marked on one trip. */
    private static final class Trip {
        /** Index in the carrier's track of the first point of the return leg; -1 while going out. */
        volatile int returnFrom = -1;
        final List<Pause> pauses = new CopyOnWriteArrayList<>();
    }

    private static final class Pause {
        double stopLat, stopLng, continueLat, continueLng;
        long stopTime, continueTime;
    }

    private final StubServer server;
    private final Map<String, Trip> trips = new ConcurrentHashMap<>();

    Formulas(StubServer server) {
        this.server = server;
        server.on("MobileApi/MemberGPS", this::memberGps);
    }

    // ---------------------------------------------------------------- what the carriers' app sends

    /** The carrier turns back: the positions it reports from now on make the return leg. */
    public void turnBack(String tenderId) {
        trip(tenderId).returnFrom = server.tracking.track(carrier(tenderId)).size();
    }

    /** The carrier stops (waits) where it last reported. */
    public void pause(String tenderId) {
        Pause p = new Pause();
        double[] at = lastPosition(tenderId);
        p.stopLat = at[0];
        p.stopLng = at[1];
        p.stopTime = System.currentTimeMillis();
        trip(tenderId).pauses.add(p);
    }

    /** The carrier goes on from where it last reported. */
    public void resume(String tenderId) {
        List<Pause> pauses = trip(tenderId).pauses;
        if (pauses.isEmpty() || pauses.get(pauses.size() - 1).continueTime != 0) throw new IllegalStateException("not paused");
        Pause p = pauses.get(pauses.size() - 1);
        double[] at = lastPosition(tenderId);
        p.continueLat = at[0];
        p.continueLng = at[1];
        p.continueTime = System.currentTimeMillis();
    }

    // ---------------------------------------------------------------- endpoint

    /** GetMemberListGPSRequest: userid, tpk_id, toDate, tbp_id; MemberListGPSResponse.TaxiTrackingModel. */
    private Object memberGps(StubServer.Call call) {
        Bids.Tender t = server.bids.byId(call.str("tpk_id"));
        if (t == null) return StubServer.result(101, "Không tìm thấy tin đăng", null);
        Trip trip = trip(t.id);
        long start = millis(t.trueStartTime);
        long finish = millis(t.trueFinishTime);
        long until = millis(call.str("toDate"));

        JsonArray go = new JsonArray(), back = new JsonArray();
        double kmGo = 0, kmBack = 0;
        Tracking.Fix lastGo = null, lastBack = null;
        List<Tracking.Fix> track = server.tracking.track(call.str("userid"));
        for (int i = 0; start > 0 && i < track.size(); i++) {
            Tracking.Fix f = track.get(i);
            long second = f.time / 1000 * 1000;
            if (f.time < start || (finish > 0 && second > finish) || (until > 0 && second > until)) continue;
            JsonObject p = new JsonObject();
            p.addProperty("lat", f.lat);
            p.addProperty("lng", f.lng);
            p.addProperty("datetime", format(f.time));
            if (trip.returnFrom >= 0 && i >= trip.returnFrom) {
                if (lastBack != null) kmBack += km(lastBack, f);
                lastBack = f;
                back.add(p);
            } else {
                if (lastGo != null) kmGo += km(lastGo, f);
                lastGo = f;
                go.add(p);
            }
        }

        JsonArray stops = new JsonArray();
        long waited = 0;
        boolean paused = false;
        for (Pause p : trip.pauses) {
            JsonObject s = new JsonObject();
            s.addProperty("SCT_StopLat", p.stopLat);
            s.addProperty("SCT_StopLng", p.stopLng);
            s.addProperty("SCT_StopTime", format(p.stopTime));
            if (p.continueTime != 0) {
                s.addProperty("SCT_ContinueLat", p.continueLat);
                s.addProperty("SCT_ContinueLng", p.continueLng);
                s.addProperty("SCT_ContinueTime", format(p.continueTime));
            }
            paused = p.continueTime == 0;
            waited += (p.continueTime == 0 ? System.currentTimeMillis() : p.continueTime) - p.stopTime;
            stops.add(s);
        }

        JsonObject formula = offerFormula(call.str("tbp_id"));
        JsonArray lines = formula == null ? new JsonArray() : price(formula, kmGo, kmBack, trip.pauses.size(), waited / 60000.0);
        double total = 0;
        for (JsonElement line : lines) total += line.getAsJsonObject().get("Money").getAsDouble();

        JsonObject data = new JsonObject();
        data.addProperty("TotalKm", round2(kmGo + kmBack));
        data.addProperty("TotalKmGo", round2(kmGo));
        data.addProperty("TotalKmReturn", round2(kmBack));
        data.addProperty("Totalmoney", total);
        data.addProperty("TaxiDateTime", t.trueStartTime);
        data.addProperty("TPK_StopTimeStatus", paused ? 1 : 0);
        data.add("Formula", lines);
        data.add("ListGo", go);
        // no return leg yet: the app then takes the carrier's newest point from the outbound leg
        if (trip.returnFrom >= 0) data.add("ListReturn", back);
        data.add("StopContinueTime", stops);
        return StubServer.ok(data);
    }

    // ---------------------------------------------------------------- the price

    /**
     * The price lines of a trip by a formula (BidAttendFormular fields). Shipping type 2 (by the open
     * price): F_TNC_OpenPrice covers the first F_TNC_OpenDistance km, each further km costs
     * F_TNC_NextPrice, the return leg the same per km, at F_TNC_FurtherPercent % once the whole trip
     * reaches F_TNC_FurtherDistance km. Other types (by km): F_TNC_StartMoney, then each km up to bound
     * F_TNC_Bn at F_TNC_Payn, beyond the last bound at F_TNC_KmPrice; the return leg at
     * F_TNC_ReturnMoney per km. Each stop adds F_TNC_StopPointMoneyAdded, waiting costs F_TNC_HourPrice
     * an hour.
     */
    private static JsonArray price(JsonObject f, double kmGo, double kmBack, int stops, double waitedMinutes) {
        JsonArray lines = new JsonArray();
        int stt = 1;
        if ((int) num(f, "F_TNC_ShippingType") == 2) {
            double open = num(f, "F_TNC_OpenDistance"), next = num(f, "F_TNC_NextPrice");
            if (kmGo > 0) add(lines, stt++, "Giá mở cửa (" + km(Math.min(kmGo, open)) + " km đầu)", num(f, "F_TNC_OpenPrice"));
            if (kmGo > open) add(lines, stt, "Tiếp theo (" + km(kmGo - open) + " km)", (kmGo - open) * next);
            double further = num(f, "F_TNC_FurtherDistance");
            double percent = further > 0 && kmGo + kmBack >= further ? num(f, "F_TNC_FurtherPercent") : 100;
            if (kmBack > 0) add(lines, 20, "Chiều về (" + (long) percent + "%)", kmBack * next * percent / 100);
        } else {
            if (num(f, "F_TNC_StartMoney") > 0) add(lines, stt++, "Giá mở cửa", num(f, "F_TNC_StartMoney"));
            double from = 0;
            for (int n = 1; n <= 9 && from < kmGo; n++) {
                double bound = num(f, "F_TNC_B" + n), pay = num(f, "F_TNC_Pay" + n);
                if (bound <= from || pay <= 0) continue;
                double to = Math.min(bound, kmGo);
                add(lines, stt++, "Từ " + km(from) + " đến " + km(bound) + " km", (to - from) * pay);
                from = bound;
            }
            if (kmGo > from) add(lines, stt, "Trên " + km(from) + " km", (kmGo - from) * num(f, "F_TNC_KmPrice"));
            if (kmBack > 0) add(lines, 20, "Chiều về", kmBack * num(f, "F_TNC_ReturnMoney"));
        }
        if (stops > 0) add(lines, 21, "Dừng đỗ (" + stops + " lần)", stops * num(f, "F_TNC_StopPointMoneyAdded"));
        if (stops > 0) add(lines, 22, "Công chờ (" + (long) waitedMinutes + " phút)", waitedMinutes * num(f, "F_TNC_HourPrice") / 60);
        return lines;
    }

    private static void add(JsonArray lines, int stt, String title, double money) {
        JsonObject line = new JsonObject();
        line.addProperty("STT", stt);
        line.addProperty("Title", title);
        line.addProperty("Money", (double) Math.round(money));
        lines.add(line);
    }

    // ---------------------------------------------------------------- helpers

    private Trip trip(String tenderId) {
        if (server.bids.byId(tenderId) == null) throw new IllegalArgumentException("no tender " + tenderId);
        return trips.computeIfAbsent(tenderId, k -> new Trip());
    }

    /** The selected carrier of the tender. */
    private String carrier(String tenderId) {
        JsonObject winner = server.bids.byId(tenderId).winner();
        if (winner == null) throw new IllegalStateException("no carrier selected on " + tenderId);
        return Bids.str(winner, "id");
    }

    private double[] lastPosition(String tenderId) {
        List<Tracking.Fix> track = server.tracking.track(carrier(tenderId));
        if (track.isEmpty()) throw new IllegalStateException("the carrier reported no position");
        Tracking.Fix f = track.get(track.size() - 1);
        return new double[]{f.lat, f.lng};
    }

    private JsonObject offerFormula(String tbpId) {
        Offers.Offer o = server.offers.byId(tbpId);
        return o == null ? null : o.formula;
    }

    /** Great-circle distance in km. */
    private static double km(Tracking.Fix a, Tracking.Fix b) {
        double r = 6371.0;
        double dLat = Math.toRadians(b.lat - a.lat), dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    private static String km(double km) {
        double r = round2(km);
        return r == Math.rint(r) ? String.valueOf((long) r) : String.valueOf(r);
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static double num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    private static String format(long millis) {
        return new SimpleDateFormat(Bids.TIME_FORMAT, Locale.US).format(new Date(millis));
    }

    /** A time the server wrote or the app sent ("yyyy-MM-dd'T'HH:mm:ss" or "yyyy-MM-dd HH:mm:ss"); 0 when empty. */
    private static long millis(String time) {
        if (time == null || time.isEmpty()) return 0;
        try {
            return new SimpleDateFormat(Bids.TIME_FORMAT, Locale.US).parse(time.replace(' ', 'T')).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
