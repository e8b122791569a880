/*
 * Stand-in server module for Google's map web services that the app calls by URL
 * (maps.googleapis.com/maps/api/...: geocode, place/autocomplete, place/details, directions,
 * distancematrix), computed from what was sent over a small gazetteer of places held in memory
 * (a few known places ship here; runs and tests add their own with addPlace). Autocomplete matches
 * every word of the input against a place's name and address (accents ignored); details answer a
 * place by its place_id; reverse geocoding gives the nearest known place within NEAR metres, else
 * the coordinate itself; directions and the distance matrix go in straight segments between the
 * points (great-circle distance, a fixed driving speed, Google's encoded polyline of the points).
 */
package app.dft.vanchuyen.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Google {
    /** A reverse-geocoded point takes the address of a known place this close (metres). */
    public static final double NEAR = 300;
    /** Driving speed of the computed routes, metres per second (30 km/h). */
    public static final double SPEED = 30000 / 3600.0;

    public static final class Place {
        public final String placeId;
        public final String name;
        public final double lat;
        public final double lng;
        public final String address;

        Place(String placeId, String name, double lat, double lng, String address) {
            this.placeId = placeId;
            this.name = name;
            this.lat = lat;
            this.lng = lng;
            this.address = address;
        }

        public String description() {
            return address.startsWith(name) ? address : name + ", " + address;
        }
    }

    private final List<Place> places = new ArrayList<>();

    public Google(StubServer server) {
        addPlace("Hồ Hoàn Kiếm", 21.0287, 105.8524, "Hồ Hoàn Kiếm, Hàng Trống, Hoàn Kiếm, Hà Nội, Việt Nam");
        addPlace("Sân bay Nội Bài", 21.2187, 105.8042, "Sân bay Quốc tế Nội Bài, Phú Minh, Sóc Sơn, Hà Nội, Việt Nam");
        addPlace("Ga Hà Nội", 21.0245, 105.8412, "Ga Hà Nội, 120 Lê Duẩn, Văn Miếu, Đống Đa, Hà Nội, Việt Nam");
        addPlace("Văn Miếu", 21.0294, 105.8355, "Văn Miếu - Quốc Tử Giám, 58 Quốc Tử Giám, Đống Đa, Hà Nội, Việt Nam");
        addPlace("Chợ Bến Thành", 10.7725, 106.6980, "Chợ Bến Thành, Lê Lợi, Bến Thành, Quận 1, Hồ Chí Minh, Việt Nam");
        addPlace("Sân bay Tân Sơn Nhất", 10.8185, 106.6588, "Sân bay Quốc tế Tân Sơn Nhất, Phường 2, Tân Bình, Hồ Chí Minh, Việt Nam");
        addPlace("Cầu Rồng", 16.0614, 108.2272, "Cầu Rồng, An Hải Trung, Sơn Trà, Đà Nẵng, Việt Nam");

        server.on("maps.googleapis.com/maps/api/place/autocomplete/json", c -> autocomplete(c.query.get("input")));
        server.on("maps.googleapis.com/maps/api/place/details/json", c -> details(c.query.get("place_id")));
        server.on("maps.googleapis.com/maps/api/geocode/json", c -> geocode(point(c.query.get("latlng"))));
        server.on("maps.googleapis.com/maps/api/directions/json", c -> directions(c.query.get("origin"), c.query.get("destination"), c.query.get("waypoints"), c.query.get("language")));
        server.on("maps.googleapis.com/maps/api/distancematrix/json", c -> distanceMatrix(c.query.get("origins"), c.query.get("destinations"), c.query.get("language")));
    }

    /** A place that searches find and reverse geocoding names; returns its place_id. */
    public synchronized String addPlace(String name, double lat, double lng, String address) {
        Place place = new Place("place-" + (places.size() + 1), name, lat, lng, address);
        places.add(place);
        return place.placeId;
    }

    public synchronized Place place(String placeId) {
        for (Place p : places) if (p.placeId.equals(placeId)) return p;
        return null;
    }

    private synchronized JsonObject autocomplete(String input) {
        JsonArray predictions = new JsonArray();
        String[] words = fold(input == null ? "" : input).trim().split("[\\s,]+");
        for (Place p : places) {
            String text = fold(p.name + " " + p.address);
            boolean all = true;
            for (String w : words) if (!w.isEmpty() && !text.contains(w)) all = false;
            if (!all) continue;
            // A prediction here holds only its description and ids; Google's also carry
            // structured_formatting, terms, matched_substrings and types.
            JsonObject o = new JsonObject();
            o.addProperty("description", p.description());
            o.addProperty("place_id", p.placeId);
            o.addProperty("reference", p.placeId);
            o.addProperty("id", p.placeId);
            predictions.add(o);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", predictions.size() > 0 ? "OK" : "ZERO_RESULTS");
        answer.add("predictions", predictions);
        return answer;
    }

    private JsonObject details(String placeId) {
        Place p = place(placeId);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", p != null ? "OK" : "NOT_FOUND");
        if (p != null) answer.add("result", result(p.placeId, p.address, p.lat, p.lng, p.name));
        return answer;
    }

    private synchronized JsonObject geocode(double[] at) {
        JsonArray results = new JsonArray();
        Place nearest = null;
        double best = Double.MAX_VALUE;
        for (Place p : places) {
            double d = distance(at[0], at[1], p.lat, p.lng);
            if (d < best) {
                best = d;
                nearest = p;
            }
        }
        if (nearest != null && best <= NEAR) {
            // Reverse geocoding here always answers exactly one result without address_components
            // or types, where Google usually lists several results, each with both.
            results.add(result(nearest.placeId, nearest.address, nearest.lat, nearest.lng, null));
        } else {
            String text = String.format(Locale.US, "%.6f, %.6f", at[0], at[1]);
            results.add(result("latlng:" + text.replace(" ", ""), text, at[0], at[1], null));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "OK");
        answer.add("results", results);
        return answer;
    }

    private static JsonObject result(String placeId, String address, double lat, double lng, String name) {
        JsonObject location = new JsonObject();
        location.addProperty("lat", lat);
        location.addProperty("lng", lng);
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        JsonObject o = new JsonObject();
        o.addProperty("formatted_address", address);
        o.addProperty("place_id", placeId);
        if (name != null) o.addProperty("name", name);
        o.add("geometry", geometry);
        return o;
    }

    private JsonObject directions(String origin, String destination, String waypoints, String language) {
        List<double[]> points = new ArrayList<>();
        points.add(point(origin));
        if (waypoints != null && !waypoints.isEmpty()) {
            // Each waypoint must be a coordinate; Google also takes an optimize:true entry and
            // via: prefixes, which throw here, and the waypoint order is never rearranged.
            for (String w : waypoints.split("\\|")) if (!w.isEmpty()) points.add(point(w));
        }
        points.add(point(destination));
        JsonArray legs = new JsonArray();
        for (int i = 0; i + 1 < points.size(); i++) {
            double[] a = points.get(i), b = points.get(i + 1);
            long metres = Math.round(distance(a[0], a[1], b[0], b[1]));
            JsonObject polyline = new JsonObject();
            polyline.addProperty("points", encode(List.of(a, b)));
            // Each leg here is a single straight step with no html_instructions or travel_mode,
            // both of which Google's steps carry.
            JsonObject step = new JsonObject();
            step.add("distance", value(distanceText(metres), metres));
            step.add("duration", value(durationText(seconds(metres), language), seconds(metres)));
            step.add("start_location", latLng(a));
            step.add("end_location", latLng(b));
            step.add("polyline", polyline);
            JsonArray steps = new JsonArray();
            steps.add(step);
            JsonObject leg = new JsonObject();
            leg.add("distance", value(distanceText(metres), metres));
            leg.add("duration", value(durationText(seconds(metres), language), seconds(metres)));
            leg.add("start_location", latLng(a));
            leg.add("end_location", latLng(b));
            leg.add("steps", steps);
            legs.add(leg);
        }
        JsonObject overview = new JsonObject();
        overview.addProperty("points", encode(points));
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        route.add("overview_polyline", overview);
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "OK");
        answer.add("routes", routes);
        return answer;
    }

    private JsonObject distanceMatrix(String origins, String destinations, String language) {
        // Only the first origin and the first destination are read, so the answer always holds one
        // row with one element, while Google answers a row per origin and an element per
        // destination; origin_addresses and destination_addresses are also left out here.
        double[] a = point(origins.split("\\|")[0]);
        double[] b = point(destinations.split("\\|")[0]);
        long metres = Math.round(distance(a[0], a[1], b[0], b[1]));
        JsonObject element = new JsonObject();
        element.addProperty("status", "OK");
        element.add("distance", value(distanceText(metres), metres));
        element.add("duration", value(durationText(seconds(metres), language), seconds(metres)));
        JsonArray elements = new JsonArray();
        elements.add(element);
        JsonObject row = new JsonObject();
        row.add("elements", elements);
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "OK");
        answer.add("rows", rows);
        return answer;
    }

    private static long seconds(long metres) {
        return Math.round(metres / SPEED);
    }

    private static JsonObject value(String text, long value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject latLng(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }

    private static String distanceText(long metres) {
        return metres < 1000 ? metres + " m" : String.format(Locale.US, "%.1f km", metres / 1000.0);
    }

    /** Google's wording of a travel time, in the language asked for (Vietnamese or English). */
    private static String durationText(long seconds, String language) {
        long minutes = Math.max(1, Math.round(seconds / 60.0));
        boolean vi = language == null || language.startsWith("vi");
        long hours = minutes / 60, rest = minutes % 60;
        if (vi) return hours > 0 ? hours + " giờ " + rest + " phút" : minutes + " phút";
        String min = rest == 1 ? " min" : " mins";
        return hours > 0 ? hours + (hours == 1 ? " hour " : " hours ") + rest + min : minutes + (minutes == 1 ? " min" : " mins");
    }

    /**
     * Only "lat,lng" text is understood here: an address, a place name or a place_id: value, all
     * of which Google's directions and distance matrix accept, throws NumberFormatException.
     */
    private static double[] point(String latLng) {
        String[] parts = latLng.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** Great-circle distance in metres (haversine). */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Google's encoded polyline format: each coordinate rounded to 1e-5, delta-coded in 5-bit chunks. */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long v, StringBuilder out) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    /** Lower case without accents (đ as d), for matching typed text against names. */
    private static String fold(String s) {
        String n = Normalizer.normalize(s.toLowerCase(Locale.ROOT), Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        return n.replace('đ', 'd');
    }
}
