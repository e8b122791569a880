package app.dft.vanchuyen.util;

import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.entity.MyLocation;

import com.google.android.gms.maps.model.LatLng;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Builds the Google Maps web service URLs the app calls: directions (routes drawn on the maps),
 * distance matrix (travel time), place autocomplete and place details. The answers are read by
 * ApiManager and the map screens.
 */
public class DrawPathUtils {
    /**
     * Host of every Google Maps web service URL built here. Kept in one place so it can be
     * pointed elsewhere.
     */
    public static String GOOGLE_MAPS_BASE_URL = "https://maps.googleapis.com/";

    private static String latLng(LatLng point) {
        return point.latitude + "," + point.longitude;
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    private static String commonParams() {
        return "&language=" + LocaleHelper.getCurrentLanguage() + "&key=" + StringUtils.getGoogleKey();
    }

    /**
     * Driving directions from start to end with alternatives, so the caller can pick the best
     * route. The colour the caller draws the route in plays no part in the request.
     */
    public static String getDirectionsUrl(LatLng start, LatLng end, int color) {
        return GOOGLE_MAPS_BASE_URL + "maps/api/directions/json?origin=" + latLng(start)
                + "&destination=" + latLng(end)
                + "&mode=driving&alternatives=true"
                + commonParams();
    }

    /**
     * Driving directions from start to end through the located middle points, in order. Points
     * without a location are skipped.
     */
    public static String getDirectionsUrl(LatLng start, LatLng end, ArrayList<MiddlePoint> middlePoints) {
        StringBuilder waypoints = new StringBuilder();
        if (middlePoints != null) {
            for (MiddlePoint middlePoint : middlePoints) {
                MyLocation location = middlePoint == null ? null : middlePoint.getMyLocation();
                if (location == null || (location.getLat() == 0 && location.getLng() == 0)) {
                    continue;
                }
                if (waypoints.length() > 0) {
                    waypoints.append("%7C");
                }
                waypoints.append(location.getLat()).append(",").append(location.getLng());
            }
        }
        return GOOGLE_MAPS_BASE_URL + "maps/api/directions/json?origin=" + latLng(start)
                + "&destination=" + latLng(end)
                + (waypoints.length() > 0 ? "&waypoints=" + waypoints : "")
                + "&mode=driving&alternatives=true"
                + commonParams();
    }

    /**
     * Driving travel time between two points (distance matrix).
     */
    public static String getGoogleDuration(LatLng origin, LatLng destination) {
        return GOOGLE_MAPS_BASE_URL + "maps/api/distancematrix/json?origins=" + latLng(origin)
                + "&destinations=" + latLng(destination)
                + "&mode=driving"
                + commonParams();
    }

    /**
     * Place suggestions for the typed text, limited to Vietnam.
     */
    public static String getPlaceURL(String input) {
        return GOOGLE_MAPS_BASE_URL + "maps/api/place/autocomplete/json?input=" + encode(input)
                + "&components=country:vn"
                + commonParams();
    }

    /**
     * Details (address and coordinates) of one place.
     */
    public static String getPlaceDetailURL(String placeId) {
        return GOOGLE_MAPS_BASE_URL + "maps/api/place/details/json?place_id=" + encode(placeId)
                + commonParams();
    }
}
