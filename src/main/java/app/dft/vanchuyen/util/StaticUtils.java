package app.dft.vanchuyen.util;

import app.dft.vanchuyen.model.entity.UpDownProduct;
import app.dft.vanchuyen.model.response.GetPlaceSuggestResponse;

import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;

/**
 * State shared between screens for the life of the process.
 */
public class StaticUtils {
    /**
     * Id of a bid to open once the home screen is shown (from a deep link, a notification or a bid
     * that was just posted or changed). HomeActivity clears it after opening the bid.
     */
    public static String deepLinkBidId;
    /**
     * True right after a login; while set, the first forced-logout notification is ignored.
     */
    public static boolean isJustLogin;
    /**
     * Set when a bid has just been posted, so the detail screen can react once and reset it.
     */
    public static boolean justPostBid;
    /**
     * The user's saved places, refilled in place by ApiManager; the list instance never changes.
     */
    public static final ArrayList<GetPlaceSuggestResponse.PredictionsBean> myPlaces = new ArrayList<>();
    /**
     * Road distance of the routes drawn on the current tender screen.
     */
    public static long totalDistances;
    /**
     * Routes drawn on the bid detail map, handed to the tracking screens.
     */
    public static Polyline mainRoute;
    public static Polyline returnRoute;
    /**
     * Time (ms) of the last place search and of the last SMS sent, used to throttle both.
     */
    public static long lastSearchPlaceTime;
    public static long lastSendSmsTime;
    /**
     * Products that can be loaded or unloaded at a middle point, lined up with the product
     * spinner's positions.
     */
    public static final ArrayList<UpDownProduct> upDownProducts = new ArrayList<>();
}
