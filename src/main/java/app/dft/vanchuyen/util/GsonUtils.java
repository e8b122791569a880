/*
 * Converts objects to JSON and reads JSON back into the app's profile, bid, place and location
 * types. All five typed readers delegate to the generic fromJson, so empty-input checks and
 * parse-failure logging live in one place.
 */
package app.dft.vanchuyen.util;

import app.dft.vanchuyen.model.entity.MyLocation;
import app.dft.vanchuyen.model.entity.MyPlaceSearchHistory;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.model.response.GetPlaceSuggestResponse;
import app.dft.vanchuyen.model.response.LoginResponse;

import com.google.gson.Gson;

/**
 * JSON conversion with one shared Gson. Every fromJson returns null for a null, empty or
 * unreadable string instead of throwing.
 */
public class GsonUtils {
    /**
     * Gson can be shared across threads, so this one instance serves every call.
     */
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(Class<T> clazz, String json) {
        // Because of the trim, a whitespace-only string such as "  " also gives null without
        // reaching Gson.
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            StringUtils.showLog("Khong doc duoc json " + clazz.getSimpleName(), e);
            return null;
        }
    }

    /**
     * Each typed reader only fixes the target class and inherits fromJson's null handling.
     */
    public static LoginResponse.Profile fromJsonMyProfile(String json) {
        return fromJson(LoginResponse.Profile.class, json);
    }

    public static BidPostAllResponse.OneBidPost fromJsonOneBidPost(String json) {
        return fromJson(BidPostAllResponse.OneBidPost.class, json);
    }

    public static GetPlaceSuggestResponse.PredictionsBean fromJsonPredictionBean(String json) {
        return fromJson(GetPlaceSuggestResponse.PredictionsBean.class, json);
    }

    public static MyLocation fromJsonMyLocation(String json) {
        return fromJson(MyLocation.class, json);
    }

    public static MyPlaceSearchHistory fromJsonMyPlaceSearchHistory(String json) {
        return fromJson(MyPlaceSearchHistory.class, json);
    }
}
