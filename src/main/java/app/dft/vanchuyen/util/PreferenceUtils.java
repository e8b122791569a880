/*
 * Keeps the app's session and trip state in static members. Values that must outlive the process
 * go to Prefs, mostly as JSON through GsonUtils, while middle points and route polylines live only
 * in static fields. Login is a flag plus a profile JSON: saveUserProfile writes both and logout
 * wipes them. Place history and recent calls are read, changed and written back whole, so each
 * save rewrites one preference string. Middle points must be added before they can be updated or
 * deleted by index.
 */
package app.dft.vanchuyen.util;

import app.dft.vanchuyen.base.App;
import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.entity.MyLocation;
import app.dft.vanchuyen.model.entity.MyPlaceSearchHistory;
import app.dft.vanchuyen.model.request.GetMemberInfoRequest;
import app.dft.vanchuyen.model.response.GetMemberInforResponse;
import app.dft.vanchuyen.model.response.GetPlaceSuggestResponse;
import app.dft.vanchuyen.model.response.LoginResponse;
import app.dft.vanchuyen.model.response.MemberSearchResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.screens.videocall.recentcalls.RecentCall;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class PreferenceUtils {
    private static final String KEY_CURRENT_BADGE_COUNT = "key_current_count";
    /**
     * clearLocations removes the stop and return keys but leaves the start key in place.
     */
    private static final String KEY_STOP_LOCATION = "key_stop_location";
    private static final String KEY_RETURN_LOCATION = "key_return_location";
    private static final String KEY_START_LOCATION = "key_start_location";
    /**
     * These lists exist in memory only, are lost when the process ends, and are handed out
     * directly by their getters.
     */
    private static ArrayList<MiddlePoint> middleLocations = new ArrayList<>();
    private static ArrayList<MiddlePoint> returnMiddleLocations = new ArrayList<>();
    /**
     * clearLocations nulls both polylines but leaves the two distance fields as they are.
     */
    public static PolylineOptions mainRouteOption;
    public static PolylineOptions returnRouteOption;
    /** Road metres of the two cached routes, kept with them. */
    public static long mainRouteDistance, returnRouteDistance;

    /**
     * saveUserProfile sets this flag to true and logout sets it to false.
     */
    public static boolean isLogin(){
        return Prefs.getBoolean("pref_is_login",false);
    }

    public static LoginResponse.Profile getUserProfile(){
        String profileJson = Prefs.getString("pref_user","");
        return GsonUtils.fromJsonMyProfile(profileJson );
    }

    /**
     * Never returns null, because a missing or unparsable value yields an empty bean. The type is
     * forced to 1 whatever was stored.
     */
    public static GetPlaceSuggestResponse.PredictionsBean getNhaRieng(){
        String nharieng = Prefs.getString("pref_nha_rieng","");
        GetPlaceSuggestResponse.PredictionsBean predictionsBean = GsonUtils.fromJsonPredictionBean(nharieng);
        if(predictionsBean==null)predictionsBean=new GetPlaceSuggestResponse.PredictionsBean();
        predictionsBean.setPlaceType(1);
        return predictionsBean;
    }

    /**
     * Same pattern as getNhaRieng, but it reads "pref_co_quan" and forces type 2.
     */
    public static GetPlaceSuggestResponse.PredictionsBean getCoQuan(){
        String nharieng = Prefs.getString("pref_co_quan","");
        GetPlaceSuggestResponse.PredictionsBean predictionsBean = GsonUtils.fromJsonPredictionBean(nharieng);
        if(predictionsBean==null)predictionsBean=new GetPlaceSuggestResponse.PredictionsBean();
        predictionsBean.setPlaceType(2);
        return predictionsBean;
    }

    public static void saveRegId(String regId){
        Prefs.putString("pref_reg_id",regId);
    }

    /**
     * After logout this returns "" until saveRegId is called again.
     */
    public static String getRegId(){
        return Prefs.getString("pref_reg_id","");
    }

    /**
     * Stores the login flag and the profile JSON at once, then asks the server for member info. A
     * successful reply fills more fields into the same profile object and stores it again, so code
     * that reads before the reply arrives sees only the basic profile. If the reply fails or has
     * no data, the first saved profile stays.
     */
    public static void saveUserProfile(ApiManager apiManager, LoginResponse.Profile profile){
        Prefs.putBoolean("pref_is_login",true);
        Prefs.putString("pref_user", GsonUtils.toJson(profile));
        apiManager.getMemberInfo(new GetMemberInfoRequest(profile.userId), getMemberInforResponse -> {
            // The null check on data comes before size() so that a reply without data is skipped
            // instead of throwing.
            if(getMemberInforResponse.isSuccess() && getMemberInforResponse.data != null && getMemberInforResponse.data.size() > 0 ){
                GetMemberInforResponse.MemberInfo memberInfo = getMemberInforResponse.data.get(0);
                // The server birthday is stored reformatted as dd/MM/yyyy.
                profile.birthDay = DateTimeUtils.formatDateFromSever(memberInfo.getMIF_Birthday(), "dd/MM/yyyy");
                profile.idNumber = memberInfo.getMIF_IdCard();

                profile.countryCode = memberInfo.getCountryCode();
                profile.provinceId = memberInfo.getProvinceId();

                profile.type = String.valueOf(memberInfo.getMB_Type());

                try {
                    // The image field holds semicolon-separated names, and each side has its own
                    // try block. For "a.png;b.png" the front is a.png and the back is b.png. For
                    // "a.png" the back index fails and only the back gets "defaultBack.png". For
                    // null both sides fall back to their defaults.
                    profile.frontIdImage = memberInfo.getMIF_IdCardImage().split(";")[0];
                }catch (Exception ex){
                    ex.printStackTrace();
                    profile.frontIdImage = "defaultFront.png";
                }

                try {
                    profile.backIdImage = memberInfo.getMIF_IdCardImage().split(";")[1];
                }catch (Exception ex){
                    ex.printStackTrace();
                    profile.backIdImage = "defaultBack.png";
                }

                profile.address = memberInfo.getMB_Address();
                profile.note = memberInfo.getMIF_Notes();
                profile.rattinguser = memberInfo.getRattinguser();
                // Rewrites the stored profile with the enriched fields.
                Prefs.putString("pref_user", GsonUtils.toJson(profile));
            }
        });
    }

    public static void saveCallingCode(String callingCode){
        Prefs.putString("pref_calling_code",callingCode);
    }

    public static String getCallingCode(){
        // Returns "84" when nothing has been saved.
        return Prefs.getString("pref_calling_code","84");
    }


    /**
     * Sets the type on the caller's object as well, not just on the stored copy.
     */
    public static void saveNhaRieng(GetPlaceSuggestResponse.PredictionsBean predictionsBean){
        predictionsBean.setPlaceType(1);
        Prefs.putString("pref_nha_rieng", GsonUtils.toJson(predictionsBean));
    }

    public static void saveCoQuan(GetPlaceSuggestResponse.PredictionsBean predictionsBean){
        predictionsBean.setPlaceType(2);
        Prefs.putString("pref_co_quan", GsonUtils.toJson(predictionsBean));
    }

    public static ArrayList<MemberSearchResponse.MemberSearch> getRecentCalls() {
        RecentCall recentCall = GsonUtils.fromJson(RecentCall.class,Prefs.getString("pref_recent_call",""));
        if(recentCall==null){
            recentCall = new RecentCall();
        }
        return recentCall.calls;
    }

    /**
     * Moves a phone number to the end of the list: an existing entry with the same phone is
     * removed and the new one is appended. For example, [A, B, C] with B called again becomes [A,
     * C, B]. The list has no size limit.
     */
    public static void saveRecentCall(MemberSearchResponse.MemberSearch memberSearch){
        ArrayList<MemberSearchResponse.MemberSearch> recentCalls = getRecentCalls();
        int foundIndex = -1;
        for(int i = 0 ; i < recentCalls.size(); i ++){
            if(recentCalls.get(i).getMemberPhone().equals(memberSearch.getMemberPhone())){
                foundIndex = i;
                break;
            }
        }

        if(foundIndex >= 0){
            recentCalls.remove(foundIndex);
        }

        recentCalls.add(memberSearch);

        RecentCall recentCall = new RecentCall();
        recentCall.calls.addAll(recentCalls);
        Prefs.putString("pref_recent_call", GsonUtils.toJson(recentCall));
    }


    /**
     * Clears the login flag, the profile, the saved places and the registration id, then signs out
     * of Facebook login and Google sign-in. Recent calls, search history, the calling code and
     * trip locations are kept.
     */
    public static void logout(){
        StaticUtils.isJustLogin = false;
        Prefs.putBoolean("pref_is_login",false);
        Prefs.remove("pref_user");
        Prefs.remove("pref_nha_rieng");
        Prefs.remove("pref_co_quan");
        Prefs.remove("pref_truong_hoc");
        Prefs.remove("pref_reg_id");

        LoginManager.getInstance().logOut();

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient (App.getAppContext(),gso);
        googleSignInClient.signOut();
    }

    /**
     * The start location and the two route distances are not cleared here.
     */
    public static void clearLocations() {
        middleLocations.clear();
        returnMiddleLocations.clear();
        mainRouteOption = null;
        returnRouteOption = null;

        Prefs.remove(KEY_STOP_LOCATION);
        Prefs.remove(KEY_RETURN_LOCATION);
    }

    public static void saveStartLocation(MyLocation myLocation){
        Prefs.putString(KEY_START_LOCATION,GsonUtils.toJson(myLocation));
    }

    public static void saveStopLocation(MyLocation myLocation){
        Prefs.putString(KEY_STOP_LOCATION,GsonUtils.toJson(myLocation));
    }

    public static void saveReturnLocation(MyLocation myLocation){
        Prefs.putString(KEY_RETURN_LOCATION,GsonUtils.toJson(myLocation));
    }


    public static void addMiddleLocation(MiddlePoint middlePoint){
        middleLocations.add(middlePoint);
    }

    public static void addReturnMiddleLocation(MiddlePoint middlePoint){
        returnMiddleLocations.add(middlePoint);
    }

    /**
     * The argument is an int, so ArrayList.remove(int) removes by position, and an out-of-range
     * index throws IndexOutOfBoundsException.
     */
    public static void deleteMiddleLocation(int middleIndex){
        middleLocations.remove(middleIndex);
    }

    public static void deleteReturnMiddleLocation(int middleIndex){
        returnMiddleLocations.remove(middleIndex);
    }

    /**
     * Replaces the location inside the MiddlePoint already at this index. No entry is created, so
     * the index must already exist.
     */
    public static void saveMiddleLocation(int middleIndex , MyLocation myLocation){
        middleLocations.get(middleIndex).setMyLocation(myLocation);
    }

    public static void saveReturnMiddleLocation(int middleIndex , MyLocation myLocation){
        returnMiddleLocations.get(middleIndex).setMyLocation(myLocation);
    }

    /**
     * Returns the live list, not a copy, so callers' changes affect the shared state.
     */
    public static ArrayList<MiddlePoint> getMiddleLocations(){
        return middleLocations;
    }

    public static ArrayList<MiddlePoint> getReturnMiddleLocations(){
        return returnMiddleLocations;
    }

    public static MyLocation getStartLocation(){
        String start = Prefs.getString(KEY_START_LOCATION,"");
        return GsonUtils.fromJsonMyLocation(start);
    }

    public static MyLocation getStopLocation(){
        String stop = Prefs.getString(KEY_STOP_LOCATION,"");
        return GsonUtils.fromJsonMyLocation(stop);
    }

    public static MyLocation getReturnLocation(){
        String stop = Prefs.getString(KEY_RETURN_LOCATION,"");
        return GsonUtils.fromJsonMyLocation(stop);
    }

    /**
     * Entries lacking a description or a place id are not saved. The place id is the key, and the
     * list has no size limit.
     */
    public static void savePlaceSearchHistory(GetPlaceSuggestResponse.PredictionsBean predictionsBean){
        if(predictionsBean.getDescription() == null || predictionsBean.getPlace_id() == null){
            return;
        }

        MyPlaceSearchHistory myPlaceSearchHistory = GsonUtils.fromJsonMyPlaceSearchHistory(Prefs.getString("pref_search_place_histoty",""));

        if(myPlaceSearchHistory == null){
            myPlaceSearchHistory = new MyPlaceSearchHistory();
        }

        ArrayList<GetPlaceSuggestResponse.PredictionsBean> histories = myPlaceSearchHistory.predictionsBeans;
        boolean isFound = false;
        GetPlaceSuggestResponse.PredictionsBean foundItem = null;

        // This stamp is kept only when the place is new. For a place already stored, only that
        // entry's time is refreshed and its stored description is kept.
        predictionsBean.setUseTime(new Date().getTime());

        for(GetPlaceSuggestResponse.PredictionsBean predictionsBean1 : histories){
            if(predictionsBean1.getPlace_id().equals( predictionsBean.getPlace_id())){
                isFound = true;
                foundItem = predictionsBean1;
                break;
            }
        }

        if(!isFound){
            histories.add(predictionsBean);
        }else{
            foundItem.setUseTime(new Date().getTime());
        }

        Prefs.putString("pref_search_place_histoty",GsonUtils.toJson(myPlaceSearchHistory));
    }

    /**
     * Matches stored descriptions by case-insensitive substring, so "park" matches "Central Park"
     * and an empty string matches every entry. Each returned entry is marked type 0.
     */
    public static ArrayList<GetPlaceSuggestResponse.PredictionsBean> getPlaceSearchHistories(String typingText){
        MyPlaceSearchHistory myPlaceSearchHistory = GsonUtils.fromJsonMyPlaceSearchHistory(Prefs.getString("pref_search_place_histoty",""));
        if(myPlaceSearchHistory==null){
            myPlaceSearchHistory = new MyPlaceSearchHistory();
        }
        ArrayList<GetPlaceSuggestResponse.PredictionsBean> fullHistories = myPlaceSearchHistory.predictionsBeans;
        ArrayList<GetPlaceSuggestResponse.PredictionsBean> goodOnes = new ArrayList<>();
        for(GetPlaceSuggestResponse.PredictionsBean each : fullHistories){
            each.setPlaceType(0);
            if(each.getDescription().toLowerCase().contains(typingText.toLowerCase())){
                goodOnes.add(each);
            }
        }

        // Comparing the second argument's time against the first sorts newest first, and
        // Long.compare avoids the overflow a subtraction could hit.
        Collections.sort(goodOnes, (between0, between1) -> Long.compare(between1.getUseTime(), between0.getUseTime()));

        return goodOnes;
    }

    /**
     * Returns the entry with the largest use time, or null when the history is empty. Because the
     * comparison is strict, a tie keeps the earlier entry in the list.
     */
    public static GetPlaceSuggestResponse.PredictionsBean getLastestUseLocation(){
        MyPlaceSearchHistory myPlaceSearchHistory = GsonUtils.fromJsonMyPlaceSearchHistory(Prefs.getString("pref_search_place_histoty",""));
        if(myPlaceSearchHistory==null){
            myPlaceSearchHistory = new MyPlaceSearchHistory();
        }
        ArrayList<GetPlaceSuggestResponse.PredictionsBean> histories = myPlaceSearchHistory.predictionsBeans;
        GetPlaceSuggestResponse.PredictionsBean lastest = null;
        for(GetPlaceSuggestResponse.PredictionsBean predictionsBean : histories){
            if(lastest==null){
                lastest = predictionsBean;
            }

            if(predictionsBean.getUseTime() > lastest.getUseTime()){
                lastest = predictionsBean;
            }
        }

        return lastest;
    }

    /**
     * Searches the in-memory StaticUtils.myPlaces list, not the preference read by getNhaRieng,
     * and returns the first type-1 entry or null.
     */
    public static GetPlaceSuggestResponse.PredictionsBean getMyHome(){
        for(GetPlaceSuggestResponse.PredictionsBean predictionsBean : StaticUtils.myPlaces){
            if(predictionsBean.getPlaceType()==1){
                return predictionsBean;
            }
        }

        return null;
    }

    public static GetPlaceSuggestResponse.PredictionsBean getMyWork(){
        for(GetPlaceSuggestResponse.PredictionsBean predictionsBean : StaticUtils.myPlaces){
            if(predictionsBean.getPlaceType()==2){
                return predictionsBean;
            }
        }

        return null;
    }

    public static void saveBadgeCount(int count){
        Prefs.putInt(KEY_CURRENT_BADGE_COUNT, count);
    }

    public static int getBadgeCount(){
        // Returns 0 until saveBadgeCount has been called.
        return Prefs.getInt(KEY_CURRENT_BADGE_COUNT, 0);
    }
}
