/*
 * Wraps the app's HTTP calls behind one callback-style class. Each public method serializes its
 * request, mostly to a JSON string through GsonUtils, and calls the Retrofit ApiService. The call
 * runs on the RxJava io scheduler and the response reaches the caller's Consumer on the Android
 * main thread. Most methods bracket the call with a shared ProgressDialog: showDialog opens it
 * before the request, cancelDialog closes it when the stream completes, and errorHanlder closes it
 * when the call fails. Unless an overload takes its own error consumer, failures go to
 * errorHanlder, which also fires the optional Callback registered through onError. Static fields
 * hold the logged-in profile and cached lookup lists shared by every instance, while the dialog,
 * the bid codes and the retry handler belong to one instance.
 */
package app.dft.vanchuyen.model.service;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.dft.vanchuyen.BuildConfig;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.App;
import app.dft.vanchuyen.model.entity.TransporterGroupUpdateRequest;
import app.dft.vanchuyen.model.request.ActiveMemberRequest;
import app.dft.vanchuyen.model.request.BaseRequest;
import app.dft.vanchuyen.model.request.BidCancelRequest;
import app.dft.vanchuyen.model.request.BidCancelTransporterRequest;
import app.dft.vanchuyen.model.request.BidCountRequest;
import app.dft.vanchuyen.model.request.BidMarkRequest;
import app.dft.vanchuyen.model.request.BidPostAllRequest;
import app.dft.vanchuyen.model.request.BidSelectRequest;
import app.dft.vanchuyen.model.request.ChangePassRequest;
import app.dft.vanchuyen.model.request.ChargeMoneyRequest;
import app.dft.vanchuyen.model.request.CheckEnoughMoneyRequest;
import app.dft.vanchuyen.model.request.CityTourPriceDetailRequest;
import app.dft.vanchuyen.model.request.ClickNotificationRequest;
import app.dft.vanchuyen.model.request.ConfirmCancelRequest;
import app.dft.vanchuyen.model.request.ConfirmDoneRequest;
import app.dft.vanchuyen.model.request.CountNotificationsRequest;
import app.dft.vanchuyen.model.request.DeleteCanceledRequest;
import app.dft.vanchuyen.model.request.DeleteMyPlacesRequest;
import app.dft.vanchuyen.model.request.DeleteSavedProductRequest;
import app.dft.vanchuyen.model.request.EditSecureMoneyRequest;
import app.dft.vanchuyen.model.request.ForgotPassRequest;
import app.dft.vanchuyen.model.request.GetActiveCodeByPhoneRequest;
import app.dft.vanchuyen.model.request.GetActiveCodeRequest;
import app.dft.vanchuyen.model.request.GetAllUserInfoRequest;
import app.dft.vanchuyen.model.request.GetBidPlansRequest;
import app.dft.vanchuyen.model.request.GetBidPlansRequestWithTransporterId;
import app.dft.vanchuyen.model.request.GetCancelReasonRequest;
import app.dft.vanchuyen.model.request.GetCommentRequest;
import app.dft.vanchuyen.model.request.GetCountryRequest;
import app.dft.vanchuyen.model.request.GetFormulaRequest;
import app.dft.vanchuyen.model.request.GetListBidAttendanceRequest;
import app.dft.vanchuyen.model.request.GetListNotiRequest;
import app.dft.vanchuyen.model.request.GetListSavedProductRequest;
import app.dft.vanchuyen.model.request.GetMIFCoinRequest;
import app.dft.vanchuyen.model.request.GetMemberByEmailPhoneRequest;
import app.dft.vanchuyen.model.request.GetMemberInfoRequest;
import app.dft.vanchuyen.model.request.GetMemberListGPSRequest;
import app.dft.vanchuyen.model.request.GetMoneyStatisticRequest;
import app.dft.vanchuyen.model.request.GetMyPlacesRequest;
import app.dft.vanchuyen.model.request.GetOneBidRequest;
import app.dft.vanchuyen.model.request.GetPaymentLinkRequest;
import app.dft.vanchuyen.model.request.GetProductRequest;
import app.dft.vanchuyen.model.request.GetProvinceIdRequest;
import app.dft.vanchuyen.model.request.GetTadiContactRequest;
import app.dft.vanchuyen.model.request.HumanTenderRequest;
import app.dft.vanchuyen.model.request.InsertCommentRequest;
import app.dft.vanchuyen.model.request.InsertGCMRequest;
import app.dft.vanchuyen.model.request.LoginGgFbRequest;
import app.dft.vanchuyen.model.request.LoginRequest;
import app.dft.vanchuyen.model.request.MemberSearchRequest;
import app.dft.vanchuyen.model.request.MyPlaceRequest;
import app.dft.vanchuyen.model.request.NotificationRequest;
import app.dft.vanchuyen.model.request.PackagePurposeRequest;
import app.dft.vanchuyen.model.request.PortingTenderRequest;
import app.dft.vanchuyen.model.request.PromotionTotalRequest;
import app.dft.vanchuyen.model.request.RegisterRequest;
import app.dft.vanchuyen.model.request.SMSRequest;
import app.dft.vanchuyen.model.request.SaveProductRequest;
import app.dft.vanchuyen.model.request.SendEmailRequest;
import app.dft.vanchuyen.model.request.SendNotiRequest;
import app.dft.vanchuyen.model.request.ShippingTenderRequest;
import app.dft.vanchuyen.model.request.StartTadiCallIOSResponse;
import app.dft.vanchuyen.model.request.StartTadiCallRequest;
import app.dft.vanchuyen.model.request.TransferMoneyRequest;
import app.dft.vanchuyen.model.request.TransporterGroupDeleteRequest;
import app.dft.vanchuyen.model.request.TransporterGroupInsertRequest;
import app.dft.vanchuyen.model.request.TransporterGroupListRequest;
import app.dft.vanchuyen.model.request.TransporterLocationRequest;
import app.dft.vanchuyen.model.request.UpdateEventRequest;
import app.dft.vanchuyen.model.request.UpdateNotifyRequest;
import app.dft.vanchuyen.model.request.UpdateProfileRequest;
import app.dft.vanchuyen.model.request.UpdateUsernameRequest;
import app.dft.vanchuyen.model.request.UploadImageRequest;
import app.dft.vanchuyen.model.request.UploadImageRequest2;
import app.dft.vanchuyen.model.request.VehicleBrandRequest;
import app.dft.vanchuyen.model.request.VehicleGroupRequest;
import app.dft.vanchuyen.model.request.VehicleTypePropertiesRequest;
import app.dft.vanchuyen.model.request.VehicleTypeRequest;
import app.dft.vanchuyen.model.request.VerifyCodeRequest;
import app.dft.vanchuyen.model.response.ActiveMemberRespone;
import app.dft.vanchuyen.model.response.AddressFromLatLngResponse;
import app.dft.vanchuyen.model.response.BaseResponse;
import app.dft.vanchuyen.model.response.BidCancelResponse;
import app.dft.vanchuyen.model.response.BidCountResponse;
import app.dft.vanchuyen.model.response.BidMarkResponse;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.model.response.BidSelectResponse;
import app.dft.vanchuyen.model.response.ChangePassResponse;
import app.dft.vanchuyen.model.response.ChargeMoneyResponse;
import app.dft.vanchuyen.model.response.CityTourPriceDetailResponse;
import app.dft.vanchuyen.model.response.ClickNotficationResponse;
import app.dft.vanchuyen.model.response.CountNotificationsResponse;
import app.dft.vanchuyen.model.response.ExtraRequestResponse;
import app.dft.vanchuyen.model.response.FaceBookGraphResponse;
import app.dft.vanchuyen.model.response.ForgotPassResponse;
import app.dft.vanchuyen.model.response.GetActiveCodeResponse;
import app.dft.vanchuyen.model.response.GetAllUserInfoResponse;
import app.dft.vanchuyen.model.response.GetBidPlansResponse;
import app.dft.vanchuyen.model.response.GetCancelReasonResponse;
import app.dft.vanchuyen.model.response.GetCommentResponse;
import app.dft.vanchuyen.model.response.GetFormulaResponse;
import app.dft.vanchuyen.model.response.GetListBidAttendanceResponse;
import app.dft.vanchuyen.model.response.GetListNotiResponse;
import app.dft.vanchuyen.model.response.GetListSavedProductResponse;
import app.dft.vanchuyen.model.response.GetLocationFromIpAddressResponse;
import app.dft.vanchuyen.model.response.GetMIFCoinResponse;
import app.dft.vanchuyen.model.response.GetMemberByEmailPhoneResponse;
import app.dft.vanchuyen.model.response.GetMemberInforResponse;
import app.dft.vanchuyen.model.response.GetMoneyStatisticDetailResponse;
import app.dft.vanchuyen.model.response.GetMoneyStatisticResponse;
import app.dft.vanchuyen.model.response.GetPaymentLinkResponse;
import app.dft.vanchuyen.model.response.GetPlaceDetailResponse;
import app.dft.vanchuyen.model.response.GetPlaceSuggestResponse;
import app.dft.vanchuyen.model.response.GetProductUnitResponse;
import app.dft.vanchuyen.model.response.GetProvinceIdResponse;
import app.dft.vanchuyen.model.response.GetRoutePointResponse;
import app.dft.vanchuyen.model.response.GoogleDurationResponse;
import app.dft.vanchuyen.model.response.GoogleKeyResponse;
import app.dft.vanchuyen.model.response.HireVehicleResponse;
import app.dft.vanchuyen.model.response.HumanTenderResponse;
import app.dft.vanchuyen.model.response.InsertCommentResponse;
import app.dft.vanchuyen.model.response.InsertGCMResponse;
import app.dft.vanchuyen.model.response.ListCountryResponse;
import app.dft.vanchuyen.model.response.LoginResponse;
import app.dft.vanchuyen.model.response.MemberListGPSResponse;
import app.dft.vanchuyen.model.response.MemberSearchResponse;
import app.dft.vanchuyen.model.response.MyPlacesResponse;
import app.dft.vanchuyen.model.response.NotificationResponse;
import app.dft.vanchuyen.model.response.PackagePurposeResponse;
import app.dft.vanchuyen.model.response.PortingTenderResponse;
import app.dft.vanchuyen.model.response.ProductGroupResponse;
import app.dft.vanchuyen.model.response.ProductTypePropertiesResponse;
import app.dft.vanchuyen.model.response.PromotionDetailResponse;
import app.dft.vanchuyen.model.response.PromotionTotalResponse;
import app.dft.vanchuyen.model.response.RegisterResponse;
import app.dft.vanchuyen.model.response.SMSResponse;
import app.dft.vanchuyen.model.response.SendEmailResponse;
import app.dft.vanchuyen.model.response.SendNotiResponse;
import app.dft.vanchuyen.model.response.ShippingTenderResponse;
import app.dft.vanchuyen.model.response.StartTadiCallResponse;
import app.dft.vanchuyen.model.response.TransporterGroupListResponse;
import app.dft.vanchuyen.model.response.TransporterLocationResponse;
import app.dft.vanchuyen.model.response.UpdateNotifyStatusResponse;
import app.dft.vanchuyen.model.response.UpdateProfileResponse;
import app.dft.vanchuyen.model.response.UploadImageResponse;
import app.dft.vanchuyen.model.response.UploadImageResponse2;
import app.dft.vanchuyen.model.response.VehicleBrandResponse;
import app.dft.vanchuyen.model.response.VehicleGroupResponse;
import app.dft.vanchuyen.model.response.VehicleTypeResponse;
import app.dft.vanchuyen.model.response.VerifyCodeResponse;
import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.DrawPathUtils;
import app.dft.vanchuyen.util.GsonUtils;
import app.dft.vanchuyen.util.PlaceRunnable;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.StaticUtils;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import com.google.android.gms.maps.model.LatLng;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

public class ApiManager {
    /**
     * One dialog serves every request started by this instance. Show and cancel are not counted,
     * so with overlapping requests the first one to finish or fail closes it for all. It is null
     * after destroyDialog.
     */
    private ProgressDialog dialog;
    private ApiService apiService;
    /**
     * Set only through onError and read only by errorHanlder; while it is null, failures are just
     * logged and possibly toasted.
     */
    private Callback callback;
    /**
     * Static and shared by all instances. It is set on a successful login or loginGgFb or by
     * setMyProfile, and lazily reloaded from PreferenceUtils by getMyProfile. logout does not
     * clear it.
     */
    private static LoginResponse.Profile myProfile;
    /**
     * Cache filled by getPackagePurposes and cleared by logout. A cached value is reused only
     * while its data list is non-null and non-empty.
     */
    private static PackagePurposeResponse myPackagePurposeResponse;
    /**
     * getVehicleGroup always goes to the network; this field only records its last non-null result
     * and is cleared by logout.
     */
    private static VehicleGroupResponse myVehicleGroupResponse;
    /**
     * Cache used by getProductGroup, with the same non-empty reuse rule as the package purpose
     * cache; cleared by logout.
     */
    private static ProductGroupResponse myProductGroupResponse;
    /**
     * Cache used by getCountryList, with the same reuse rule; cleared by logout.
     */
    private static ListCountryResponse myListCountryResponse;
    /**
     * Both start empty. A successful bidPostTravel, bidPostShipping or bidPostPorting overwrites
     * them when its data splits into two or more parts on ';', and bidSelect overwrites them from
     * its arguments.
     */
    private String tpkCode = "", tpkId = "";
    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs this ApiManager. That thread must have a Looper, and the delayed place-search
     * retries run on it.
     */
    private Handler handler = new Handler();
    /**
     * One reusable task per instance for the delayed place-search retry. setParam and setCallback
     * overwrite it before each post, and the post is preceded by removeCallbacks, so at most one
     * retry is pending.
     */
    private PlaceRunnable runnable = new PlaceRunnable();

    /**
     * The given context only backs the ProgressDialog, while the loading text is read through the
     * application context.
     */
    public ApiManager(Context context) {
        this.dialog = new ProgressDialog(context);
        dialog.setMessage(App.getAppContext().getString(R.string.loading));

        // All three timeouts are 60 seconds. The interceptor passes each outgoing URL, as a full
        // string, through BuildConfig.route and sends the request to the URL that comes back. The
        // absolute third-party URLs used below go through the same step as paths under SERVER_URL.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(BuildConfig.route(chain.request().url().toString())).build()))
                .build();

        // Relative paths resolve against BuildConfig.SERVER_URL. Gson converts bodies and replies,
        // and the RxJava2 adapter makes ApiService methods return RxJava streams that each method
        // below subscribes to.
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(BuildConfig.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();


        this.apiService = retrofit.create(ApiService.class);
    }

    /**
     * Dismisses the dialog and drops the reference. Afterwards showDialog only logs the resulting
     * exception, and the null checks in cancelDialog and errorHanlder skip it, so requests still
     * run without a loading indicator.
     */
    public void destroyDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Reverse-geocodes a point through the maps geocoding endpoint, using the key from
     * StringUtils.getGoogleKey. For latitude 21.5 and longitude 105.25 the query reads
     * latlng=21.5,105.25&sensor=true&key=..., since the boolean concatenates as the text true.
     */
    public void getAddressFromLatLng(LatLng latlng, Consumer<AddressFromLatLngResponse> subcriber) {
        showDialog();
        String url = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + latlng.latitude + "," + latlng.longitude + "&sensor=" + true + "&key=" + StringUtils.getGoogleKey();
        // doOnComplete sits before subscribeOn, so cancelDialog runs on the io thread when the
        // stream completes, while observeOn moves the result to the main thread for the Consumer.
        // A failed call never completes, so in that case errorHanlder closes the dialog instead.
        apiService.getAddresFromLatLng(url)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Looks up the device location from its public IP, with no dialog. The reply type is the same
     * one getLocationFromIpstack parses.
     */
    public void getLocationFromIpAddress(Consumer<GetLocationFromIpAddressResponse> subcriber) {
        String url = "https://ip-api.com/json";
        apiService.getLocationFromIpAddress(url)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Public form that routes lookup failures to errorHanlder; register uses this one.
     */
    public void getLocationFromIpstack(Consumer<GetLocationFromIpAddressResponse> subcriber) {
        getLocationFromIpstack(subcriber, error -> errorHanlder(error));
    }

    /**
     * Lets the caller choose the error handler. login uses it to log a failed lookup without
     * touching the dialog or the Callback.
     */
    private void getLocationFromIpstack(Consumer<GetLocationFromIpAddressResponse> subcriber, Consumer<Throwable> error) {
        String url = "https://api.ipstack.com/check?access_key=YOUR_IPSTACK_ACCESS_KEY&format=1";
        apiService.getLocationFromIpAddress(url)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error);
    }

    /**
     * Passes origin straight to ApiService, without building a URL here, while the dialog is
     * shown.
     */
    public void getRoutPoint(String origin, Consumer<GetRoutePointResponse> subcriber) {
        showDialog();
        apiService.getRoutePoint(origin)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    private void forceOthersLogout() {
    }

    /**
     * Place autocomplete with a fallback: when the reply status is not OK, the query loses one
     * leading word and is retried 500 ms later. This repeats until a search succeeds or one word
     * is left. When ViewUtils.isSpamSearch() is true, the method returns with no request and no
     * callback, and that check runs again on every retry.
     */
    public void getPlaceSuggest(String input, boolean isShowLoading, Consumer<GetPlaceSuggestResponse> subcriber) {
        if (ViewUtils.isSpamSearch()) return;
        if (isShowLoading) showDialog();
        // DrawPathUtils builds the whole request URL from the raw input.
        String url = DrawPathUtils.getPlaceURL(input);
        Log.e("KAD", "getPlaceSuggest1");
        apiService.getPlaceSuggest(url)
                .doOnComplete(() -> {
                    if (isShowLoading) cancelDialog();
                })
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(response -> {
                    // Only the exact status OK counts as success; any other status, including an
                    // empty result, goes to the shortening branch.
                    if (response.getStatus().equals("OK")) {
                        subcriber.accept(response);
                        StaticUtils.lastSearchPlaceTime = DateTimeUtils.getCurrentMilisecond();
                    } else {
                        // Splitting on single spaces keeps empty tokens for repeated spaces. So 'a
                        // b' gives three tokens and is shortened, not delivered.
                        String[] arr = input.trim().split(" ");
                        // With at most one token the failed reply is delivered as it is and the
                        // search time recorded, so a one-word query still gets an answer.
                        if (arr.length <= 1) {
                            subcriber.accept(response);
                            StaticUtils.lastSearchPlaceTime = DateTimeUtils.getCurrentMilisecond();
                            return;
                        }
                        // No result: drop the first word and search again after a short delay
                        arr[0] = "";
                        // Blanking the first token and trimming the join removes it. 'a b c'
                        // becomes ' b c' and then 'b c'. If 'b c' also fails, it retries as 'c',
                        // which is delivered even when it fails too.
                        String newQuery = TextUtils.join(" ", arr).trim();
                        // Removing the pending retry first keeps at most one queued, so a newer
                        // failing search replaces an older retry instead of running alongside it.
                        handler.removeCallbacks(runnable);
                        runnable.setParam(newQuery, subcriber, null);
                        // The retry re-enters this same overload with the same isShowLoading, so
                        // with loading on, the dialog is shown again for each retry.
                        runnable.setCallback((query, subcriber1, error) -> getPlaceSuggest(query, isShowLoading, subcriber1));
                        handler.postDelayed(runnable, 500);
                    }
                }, error -> errorHanlder(error));
    }

    /**
     * Uses the same shortening retry as the overload above, but failures go to the caller's error
     * consumer. That consumer is also carried into each retry through the runnable, and
     * errorHanlder, with its dialog cancel and Callback, is not used here.
     */
    public void getPlaceSuggest(String input, boolean isShowLoading, Consumer<GetPlaceSuggestResponse> subcriber, Consumer<Throwable> error) {
        if (ViewUtils.isSpamSearch()) return;
        if (isShowLoading) showDialog();
        String url = DrawPathUtils.getPlaceURL(input);
        Log.e("KAD", "getPlaceSuggest2");
        apiService.getPlaceSuggest(url)
                .doOnComplete(() -> {
                    if (isShowLoading) cancelDialog();
                })
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(response -> {
                    if (response.getStatus().equals("OK")) {
                        subcriber.accept(response);
                        StaticUtils.lastSearchPlaceTime = DateTimeUtils.getCurrentMilisecond();
                    } else {
                        String[] arr = input.trim().split(" ");
                        if (arr.length <= 1) {
                            subcriber.accept(response);
                            StaticUtils.lastSearchPlaceTime = DateTimeUtils.getCurrentMilisecond();
                            return;
                        }
                        // No result: drop the first word and search again after a short delay
                        arr[0] = "";
                        String newQuery = TextUtils.join(" ", arr).trim();
                        handler.removeCallbacks(runnable);
                        runnable.setParam(newQuery, subcriber, error);
                        // error1 is the consumer stored by setParam, so the caller's handler is
                        // kept across every retry.
                        runnable.setCallback((query, subcriber1, error1) -> getPlaceSuggest(query, isShowLoading, subcriber1, error1));
                        handler.postDelayed(runnable, 500);
                    }
                }, error);
    }

    /**
     * Shows no dialog. When the reply has no result, a long toast is shown through the application
     * context and the Consumer is not called, so a caller gets no callback in that case.
     */
    public void getPlaceDetail(String placeId, Consumer<GetPlaceDetailResponse> subcriber) {
        apiService.getPlaceDetail(placeId)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(response -> {
                    if (response.getResult() == null)
                        Toast.makeText(App.getAppContext(), "Vị trí không tìm thấy trên bản đồ định vị, vui lòng thử các vị trí lân cận", Toast.LENGTH_LONG).show();
                    else subcriber.accept(response);
                }, error -> errorHanlder(error));
    }

    /**
     * Fetches the duration between two points. DrawPathUtils supplies the whole URL, and there is
     * no dialog.
     */
    public void getGoogleDuration(LatLng origin, LatLng destination, Consumer<GoogleDurationResponse> subcriber) {
        String url = DrawPathUtils.getGoogleDuration(origin, destination);
        apiService.getGoogleDuration(url)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Fetches the profile for an access token from the Graph API. The fields parameter is
     * percent-encoded with %2C as the comma, so it reads
     * id,name,first_name,middle_name,last_name,link.
     */
    public void getFacebookGraph(String token, Consumer<FaceBookGraphResponse> subcriber) {
        showDialog();
        String url = "https://graph.facebook.com/v2.11/me?access_token=" + token + "&fields=id%2Cname%2Cfirst_name%2Cmiddle_name%2Clast_name%2Clink&format=json&sdk=android";
        apiService.getFacebookGraph(url)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Uploads to an image host by passing the request object itself to ApiService, rather than
     * first turning it into a JSON string as most methods here do.
     */
    public void uploadImage(UploadImageRequest request, Consumer<UploadImageResponse> subcriber) {
        showDialog();
        String url = "https://api.imgur.com/3/image";
        apiService.uploadImage(url, request)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Unlike uploadImage, this sends a GsonUtils JSON string and shows no dialog.
     */
    public void uploadImage2(UploadImageRequest2 request, Consumer<UploadImageResponse2> subcriber) {
        String json = GsonUtils.toJson(request);
        apiService.uploadImage2(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Resolves a province id from the request's place text, with no dialog. register feeds it a
     * 'City,Country' string.
     */
    public void getProvinceId(GetProvinceIdRequest request, Consumer<GetProvinceIdResponse> subcriber) {
        String json = GsonUtils.toJson(request);
        apiService.getProvinceId(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Registration runs three requests in a row: an IP location lookup, then a province lookup
     * from the city found, then the registration itself. The registration is filled with the
     * country, province and calling code from the first two. The dialog shown here stays up
     * through the first two calls, which do not close it, and closes when the registration
     * completes. A failure in any step goes to errorHanlder, which closes the dialog, and the
     * later steps never run.
     */
    public void register(RegisterRequest request, Consumer<RegisterResponse> subcriber) {
        showDialog();

        getLocationFromIpstack(res -> {
            // For a lookup with city X and country Y, the province query is 'X,Y' with no space.
            // Without a lookup result it falls back to 'Hanoi,Vietnam'.
            String cityName = res != null ? res.getCity() + "," + res.getCountry() : "Hanoi,Vietnam";
            getProvinceId(new GetProvinceIdRequest(cityName), provinceId -> {
                String countryCode, countryName, callingCode;
                // The country fields come from the lookup only when it carries a location object.
                // Otherwise all three fall back together to VN, Vietnam and 84, so country code
                // and calling code come from the same source.
                if (res != null && res.getLocation() != null) {
                    countryCode = res.getCountryCode();
                    countryName = res.getCountry();
                    // calling_code comes from getLocation(); a result without a location object
                    // takes the fallback below.
                    callingCode = res.getLocation().calling_code;
                    // Only a calling code taken from the lookup is saved to preferences; the
                    // fallback 84 is not.
                    PreferenceUtils.saveCallingCode(callingCode);
                } else {
                    countryCode = "VN";
                    countryName = "Vietnam";
                    callingCode = "84";
                }
                request.setCountryCode(countryCode);
                request.setCountryName(countryName);
                // getData() of the province reply is sent unchanged as the province id.
                request.setProvinceId(provinceId.getData());
                request.setCallingCode(callingCode);

                // Serialization comes after all four setters, so the JSON carries the filled-in
                // fields together with whatever the caller set.
                String json = GsonUtils.toJson(request);
                apiService.register(json)
                        .doOnComplete(() -> cancelDialog())
                        .subscribeOn(io())
                        .observeOn(mainThread())
                        .subscribe(subcriber, error -> errorHanlder(error));
            });
        });
    }

    /**
     * self is the instance handed to PreferenceUtils.saveUserProfile. The IP lookup started first
     * runs in parallel with the login and only refreshes the saved calling code. Its failure is
     * only logged, so it neither closes the dialog nor fires the Callback, and the login does not
     * wait for it.
     */
    public void login(ApiManager self, LoginRequest request, Consumer<LoginResponse> subcriber) {
        showDialog();
        getLocationFromIpstack(res -> {
            if (res != null && res.getLocation() != null) PreferenceUtils.saveCallingCode(res.getLocation().calling_code);
        }, error -> Log.e("KAD", "getLocationFromIpstack", error));
        String json = GsonUtils.toJson(request);
        apiService.login(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(response -> {
                    // On success the profile becomes the shared static one and is saved before the
                    // Consumer runs, so the Consumer can already read it through getMyProfile. The
                    // Consumer receives failed logins too.
                    if (response.isSuccess()) {
                        myProfile = response.data;
                        PreferenceUtils.saveUserProfile(self, myProfile);
                        forceOthersLogout();
                    }
                    subcriber.accept(response);
                }, error -> errorHanlder(error));
    }

    /**
     * Clears the four static lookup caches, so the next call of each fetches again. The static
     * profile is left in place.
     */
    public static void logout() {
        myPackagePurposeResponse = null;
        myVehicleGroupResponse = null;
        myProductGroupResponse = null;
        myListCountryResponse = null;
    }

    /**
     * On a successful social login the profile is always kept in memory. It is written through
     * saveUserProfile only when its userTel is non-empty, so a profile without a phone number is
     * held only in memory here.
     */
    public void loginGgFb(ApiManager self, LoginGgFbRequest request, Consumer<LoginResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.loginGoogleFacebook(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        myProfile = response.data;
                        if (!ViewUtils.isEmpty(myProfile.userTel))
                            PreferenceUtils.saveUserProfile(self, myProfile);
                        forceOthersLogout();
                    }
                    subcriber.accept(response);
                }, error -> errorHanlder(error));
    }

    /**
     * Shows the dialog while the change is posted; the response is passed on whatever its status.
     */
    public void changePass(ChangePassRequest request, Consumer<ChangePassResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.changePass(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Uses the same flow and request type as changePass, against a separate endpoint.
     */
    public void changePassWithOTP(ChangePassRequest request, Consumer<ChangePassResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.changePassWithOTP(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Fetches the member GPS list without a dialog.
     */
    public void getMemberListGPS(GetMemberListGPSRequest request, Consumer<MemberListGPSResponse> subcriber) {
        String json = GsonUtils.toJson(request);
        apiService.getMemberListGPS(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Fetches the formula without a dialog. getFormulaWithLoading hits the same endpoint with one.
     */
    public void getFormula(GetFormulaRequest request, Consumer<GetFormulaResponse> subcriber) {
        String json = GsonUtils.toJson(request);
        apiService.getFormula(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void updateEvent(UpdateEventRequest request, Consumer<BaseResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.updateEvent(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Both promotion calls take the same PromotionTotalRequest; only the endpoint and the response
     * type differ.
     */
    public void getPromotionTotal(PromotionTotalRequest request, Consumer<PromotionTotalResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getPromotionTotal(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void getPromotionDetail(PromotionTotalRequest request, Consumer<PromotionDetailResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getPromotionDetail(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * The three money statistic calls share one request type. This one replies with
     * GetMoneyStatisticResponse, while the two below reply with GetMoneyStatisticDetailResponse
     * from separate endpoints.
     */
    public void getMoneyStatistic(GetMoneyStatisticRequest request, Consumer<GetMoneyStatisticResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getMoneyStatistic(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void getMoneyStatisticDetail(GetMoneyStatisticRequest request, Consumer<GetMoneyStatisticDetailResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getMoneyStatisticDetail(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void getAllMoneyStatisticDetail(GetMoneyStatisticRequest request, Consumer<GetMoneyStatisticDetailResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getAllMoneyStatisticDetail(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Sends the JSON of a freshly built GetMyPlacesRequest as the body, so the server receives
     * only what that constructor fills in.
     */
    public void getHireVehicles(Consumer<HireVehicleResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(new GetMyPlacesRequest());
        apiService.getHireVehicles(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Sends the same default-request body as getHireVehicles, to a different endpoint.
     */
    public void getHireStatus(Consumer<HireVehicleResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(new GetMyPlacesRequest());
        apiService.getHireStatus(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Takes no body and shows no dialog.
     */
    public void getGoogleKey(Consumer<GoogleKeyResponse> subcriber) {
        apiService.getGoogleKey()
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Shows the dialog while fetching. getCityTourPriceDetailDoneStatus below sends the same
     * request type to another endpoint.
     */
    public void getCityTourPriceDetail(CityTourPriceDetailRequest request, Consumer<CityTourPriceDetailResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getCityTourPriceDetail(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void getCityTourPriceDetailDoneStatus(CityTourPriceDetailRequest request, Consumer<CityTourPriceDetailResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getCityTourPriceDetailDoneStatus(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Sends the call request to the cloud messaging send URL, passing the object itself rather
     * than a JSON string.
     */
    public void startTadiCall(StartTadiCallRequest request, Consumer<StartTadiCallResponse> subcriber) {
        showDialog();
        String url = "https://fcm.googleapis.com/fcm/send";
        apiService.startTadiCall(url, request)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Sends the same call request to a separate push endpoint, split into target, avatar, name,
     * phone and caller socket id arguments. request.data must be non-null, since its fields are
     * read before the call is made.
     */
    public void startTadiCallIOS(StartTadiCallRequest request, Consumer<StartTadiCallIOSResponse> subcriber) {
        showDialog();
        String url = "https://pushkit.example:555/sendPushKit";
        apiService.startTadiCallIOS(url, request.to, request.data.avatar, request.data.name, request.data.phone, request.data.callerSocketId)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Dialog-wrapped twin of getFormula, against the same ApiService method.
     */
    public void getFormulaWithLoading(GetFormulaRequest request, Consumer<GetFormulaResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getFormula(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Answers from the static cache when it holds a non-empty list: synchronously, on the calling
     * thread, with no request and no dialog. The if has no braces and governs only the try. If the
     * Consumer throws there, the stack trace is printed and the code falls through to a network
     * fetch, calling the Consumer again. Any network reply, even an empty one, replaces the cache,
     * but an empty list is fetched again next time.
     */
    public void getCountryList(GetCountryRequest request, Consumer<ListCountryResponse> subcriber) {
        if (myListCountryResponse != null && myListCountryResponse.data != null && myListCountryResponse.data.size() > 0)
            try {
                subcriber.accept(myListCountryResponse);
                return;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        String json = GsonUtils.toJson(request);
        apiService.getListCountry(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(response -> {
                    myListCountryResponse = response;
                    subcriber.accept(response);
                }, error -> errorHanlder(error));
    }

    /**
     * Shows the dialog while the reset request is posted; the reply is passed on whatever its
     * status.
     */
    public void forgotPass(ForgotPassRequest request, Consumer<ForgotPassResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.forgotPass(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * On success, shows the notice from ViewUtils.showSmsNotyCovid and records the send time in
     * StaticUtils.lastSendSmsTime before passing the response on. A failed send is delivered
     * without either step.
     */
    public void sendSMS(SMSRequest request, Consumer<SMSResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.sendSMS(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        ViewUtils.showSmsNotyCovid();
                        StaticUtils.lastSendSmsTime = DateTimeUtils.getCurrentMilisecond();
                    }
                    subcriber.accept(response);
                }, error -> errorHanlder(error));
    }

    /**
     * Sends in the background with no dialog; failures still go to errorHanlder.
     */
    public void sendEmail(SendEmailRequest request, Consumer<SendEmailResponse> subcriber) {
        String json = GsonUtils.toJson(request);
        apiService.sendEmail(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Looks up a member by phone or e-mail, with no dialog.
     */
    public void getMemberByPhoneEmail(GetMemberByEmailPhoneRequest request, Consumer<GetMemberByEmailPhoneResponse> subcriber) {
        String json = GsonUtils.toJson(request);
        apiService.getMemberByPhoneEmail(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Fetches member info without a dialog.
     */
    public void getMemberInfo(GetMemberInfoRequest request, Consumer<GetMemberInforResponse> subcriber) {
        String json = GsonUtils.toJson(request);
        apiService.getMemberInfo(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Searches members without a dialog; getTadiContact below replies with the same
     * MemberSearchResponse type.
     */
    public void searchMember(MemberSearchRequest request, Consumer<MemberSearchResponse> subcriber) {
        String json = GsonUtils.toJson(request);
        apiService.searchMember(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * getTadiContact and getOneTadiContact share request and response types and both show the
     * dialog; only the endpoint differs.
     */
    public void getTadiContact(GetTadiContactRequest request, Consumer<MemberSearchResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getTadiContact(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void getOneTadiContact(GetTadiContactRequest request, Consumer<MemberSearchResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getOneTadiContact(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * The dialog is shown before the ViewUtils.isSpamSms check and closed right away when the
     * check trips. In that case no request is sent and the Consumer is never called, so the caller
     * gets no callback at all.
     */
    public void getActiveCode(GetActiveCodeRequest request, Consumer<GetActiveCodeResponse> subcriber) {
        showDialog();
        if (ViewUtils.isSpamSms()) {
            cancelDialog();
            return;
        }
        String json = GsonUtils.toJson(request);
        apiService.getActiveCode(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Sends an activation code by phone number. Unlike getActiveCode, this path has no isSpamSms
     * check.
     */
    public void getActiveCodeByPhone(GetActiveCodeByPhoneRequest request, Consumer<BaseResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getActiveCodeByPhone(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Verifies the code through ApiService.verifyActiveCode with the dialog shown.
     */
    public void verifyCode(VerifyCodeRequest request, Consumer<VerifyCodeResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.verifyActiveCode(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void updateUsername(UpdateUsernameRequest request, Consumer<BaseResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.updateUsername(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void activeMember(ActiveMemberRequest request, Consumer<ActiveMemberRespone> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.activeMember(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Called updateMember here, but posts to ApiService.updateProfile with an
     * UpdateProfileRequest.
     */
    public void updateMember(UpdateProfileRequest request, Consumer<UpdateProfileResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.updateProfile(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Follows the same cache rule as getCountryList: a non-empty cached list is returned
     * synchronously with no request. On a miss, the reply is fetched without a dialog and stored
     * whatever it holds. The request type is VehicleGroupRequest.
     */
    public void getProductGroup(VehicleGroupRequest request, Consumer<ProductGroupResponse> subcriber) {
        if (myProductGroupResponse != null && myProductGroupResponse.data != null && myProductGroupResponse.data.size() > 0)
            try {
                subcriber.accept(myProductGroupResponse);
                return;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        String json = GsonUtils.toJson(request);
        apiService.getProductGroups(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(response -> {
                    myProductGroupResponse = response;
                    subcriber.accept(response);
                }, error -> errorHanlder(error));
    }

    /**
     * Product types use VehicleTypeRequest and reply with ProductGroupResponse, the same type as
     * getProductGroup, but this result is not cached.
     */
    public void getProductType(VehicleTypeRequest request, Consumer<ProductGroupResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getProductTypes(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void getProductTypeProperties(VehicleTypePropertiesRequest request, Consumer<ProductTypePropertiesResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getProductTypeProperties(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * The body is the JSON of a default BaseRequest, and there is no dialog.
     */
    public void getExtraRequest(Consumer<ExtraRequestResponse> subcriber) {
        String json = GsonUtils.toJson(new BaseRequest());
        apiService.getExtraRequest(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Always fetches, showing the dialog only when isShowLoading is true. A non-null reply is
     * stored in the static field before the Consumer runs.
     */
    public void getVehicleGroup(VehicleGroupRequest request, boolean isShowLoading, Consumer<VehicleGroupResponse> subcriber) {
        if (isShowLoading) showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getVehicleGroups(json)
                .doOnComplete(() -> {
                    if (isShowLoading) cancelDialog();
                })
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(response -> {
                    if (response != null) myVehicleGroupResponse = response;
                    subcriber.accept(response);
                }, error -> errorHanlder(error));
    }

    public void getVehicleType(VehicleTypeRequest request, Consumer<VehicleTypeResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getVehicleTypes(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void getVehicleBrand(VehicleBrandRequest request, Consumer<VehicleBrandResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getVehicleBrands(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * The four notification calls from here on show no dialog, so they don't bring up the loading
     * indicator; errors still reach errorHanlder.
     */
    public void getListNotification(GetListNotiRequest request, Consumer<GetListNotiResponse> subcriber) {
        String json = GsonUtils.toJson(request);
        apiService.getListNotification(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void updateNotification(UpdateNotifyRequest request, Consumer<UpdateNotifyStatusResponse> subcriber) {
        String json = GsonUtils.toJson(request);
        apiService.updateStatusNotification(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void countNotification(CountNotificationsRequest request, Consumer<CountNotificationsResponse> subcriber) {
        String json = GsonUtils.toJson(request);
        apiService.countNotification(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void clickNotification(ClickNotificationRequest request, Consumer<ClickNotficationResponse> subcriber) {
        String json = GsonUtils.toJson(request);
        apiService.clickNotification(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Called getBidderInfo, but posts to ApiService.getAllUserInfo, with no dialog.
     */
    public void getBidderInfo(GetAllUserInfoRequest request, Consumer<GetAllUserInfoResponse> subcriber) {
        String json = GsonUtils.toJson(request);
        apiService.getAllUserInfo(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Posts a comment without a dialog; getCommentList below does show one.
     */
    public void insertComment(InsertCommentRequest request, Consumer<InsertCommentResponse> subcriber) {
        String json = GsonUtils.toJson(request);
        apiService.insertComment(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void getCommentList(GetCommentRequest request, Consumer<GetCommentResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getCommentList(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Fetches product units without a dialog.
     */
    public void getProductUnit(GetProductRequest request, Consumer<GetProductUnitResponse> subcriber) {
        String json = GsonUtils.toJson(request);
        apiService.getProductUnit(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Fetches the transporter location without a dialog.
     */
    public void getTransporterLocation(TransporterLocationRequest request, Consumer<TransporterLocationResponse> subcriber) {
        String json = GsonUtils.toJson(request);
        apiService.getTransporterLocation(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * The four place calls (insert, list, update, delete) all show the dialog; only getMyPlaces
     * also updates shared state.
     */
    public void insertMyPlace(MyPlaceRequest request, Consumer<BaseResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.insertMyPlace(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Replaces the contents of the shared StaticUtils.myPlaces list with the reply's predictions
     * before calling the Consumer. The Consumer and any other reader of that list therefore see
     * the new places; the list object itself is kept, not swapped.
     */
    public void getMyPlaces(GetMyPlacesRequest request, Consumer<MyPlacesResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getMyPlaces(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(response -> {
                    StaticUtils.myPlaces.clear();
                    StaticUtils.myPlaces.addAll(response.getPredictionsBeanList());
                    subcriber.accept(response);
                }, error -> errorHanlder(error));
    }

    public void updateMyPlaces(MyPlaceRequest request, Consumer<BaseResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.updateMyPlace(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Named deleteMyPlace here but posts to ApiService.removeMyPlace.
     */
    public void deleteMyPlace(DeleteMyPlacesRequest request, Consumer<BaseResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.removeMyPlace(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Deletes canceled entries without a dialog.
     */
    public void deleteCanceled(DeleteCanceledRequest request, Consumer<BaseResponse> subcriber) {
        String json = GsonUtils.toJson(request);
        apiService.deleteCanceled(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Reuses ProductTypePropertiesResponse, like getProductTypeProperties, against a different
     * endpoint.
     */
    public void getVehicleTypeProperties(VehicleTypePropertiesRequest request, Consumer<ProductTypePropertiesResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getVehicleTypeProperties(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * The cache check comes before the dialog, so a cache hit returns synchronously with no dialog
     * and no request. On a miss, a non-null reply replaces the cache before the Consumer runs. A
     * throwing Consumer on the cache path falls through to a fetch, as in getCountryList.
     */
    public void getPackagePurposes(PackagePurposeRequest request, boolean isShowLoading, Consumer<PackagePurposeResponse> subcriber) {
        if (myPackagePurposeResponse != null && myPackagePurposeResponse.data != null && myPackagePurposeResponse.data.size() > 0)
            try {
                subcriber.accept(myPackagePurposeResponse);
                return;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        if (isShowLoading)
            showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getPackagePurposes(json)
                .doOnComplete(() -> {
                    if (isShowLoading)
                        cancelDialog();
                })
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(response -> {
                    if (response != null) myPackagePurposeResponse = response;
                    subcriber.accept(response);
                }, error -> errorHanlder(error));
    }

    /**
     * On success the reply's data is split on ';'. When it has at least two parts, the first
     * becomes tpkCode and the second tpkId: data 'A1;77' gives tpkCode 'A1' and tpkId '77'. Data
     * without ';' leaves both unchanged. The Consumer gets the response either way.
     */
    public void bidPostTravel(Context context, HumanTenderRequest request, Consumer<HumanTenderResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.bidPostTravel(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        String[] temp = response.data.split(";");
                        if (temp.length > 1) {
                            tpkCode = temp[0];
                            tpkId = temp[1];
                        }
                        subcriber.accept(response);
                    } else subcriber.accept(response);
                }, error -> errorHanlder(error));
    }

    /**
     * Parses tpkCode and tpkId the same way as bidPostTravel, posting through bidPostShipping2.
     */
    public void bidPostShipping(Context context, ShippingTenderRequest request, Consumer<ShippingTenderResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.bidPostShipping2(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        String[] temp = response.data.split(";");
                        if (temp.length > 1) {
                            tpkCode = temp[0];
                            tpkId = temp[1];
                        }
                        subcriber.accept(response);
                    } else subcriber.accept(response);
                }, error -> errorHanlder(error));
    }

    /**
     * Parses the same way through bidPostPorting2. Parts after the second, as in 'a;b;c', are
     * ignored.
     */
    public void bidPostPorting(Context context, PortingTenderRequest request, Consumer<PortingTenderResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.bidPostPorting2(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        String[] temp = response.data.split(";");
                        if (temp.length > 1) {
                            tpkCode = temp[0];
                            tpkId = temp[1];
                        }
                        subcriber.accept(response);
                    } else subcriber.accept(response);
                }, error -> errorHanlder(error));
    }

    /**
     * Lists bids with the dialog shown; getOneBid below replies with the same BidPostAllResponse
     * type.
     */
    public void getListBidPostAll(BidPostAllRequest request, Consumer<BidPostAllResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getListBidPostAll(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void getOneBid(GetOneBidRequest request, Consumer<BidPostAllResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getOneBid(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Counts bids with the dialog shown.
     */
    public void bidCount(BidCountRequest request, Consumer<BidCountResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.bidCount(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * The three saved-product calls show the dialog; save and delete reply with a plain
     * BaseResponse.
     */
    public void getListSavedProduct(GetListSavedProductRequest request, Consumer<GetListSavedProductResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getListSavedProduct(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void saveProduct(SaveProductRequest request, Consumer<BaseResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.saveProduct(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void deleteSavedProduct(DeleteSavedProductRequest request, Consumer<BaseResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.deleteSavedProduct(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * getBidAttendanceList and getBidAttendanceListTogether share request and response types and
     * differ only in endpoint.
     */
    public void getBidAttendanceList(GetListBidAttendanceRequest request, Consumer<GetListBidAttendanceResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getBidAttendanceList(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void getBidAttendanceListTogether(GetListBidAttendanceRequest request, Consumer<GetListBidAttendanceResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getBidAttendanceListTogether(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * getBidPlans shows no dialog, while the transporter-id variant below does.
     */
    public void getBidPlans(GetBidPlansRequest request, Consumer<GetBidPlansResponse> subcriber) {
        String json = GsonUtils.toJson(request);
        apiService.getBidPlans(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void getBidPlansWithTransporterId(GetBidPlansRequestWithTransporterId request, Consumer<GetBidPlansResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getBidPlansWithTransporterId(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Posts the bid mark with the dialog shown.
     */
    public void bidMark(BidMarkRequest request, Consumer<BidMarkResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.bidMark(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Stores code and id in tpkCode and tpkId before the request is sent, so they change even if
     * the selection fails. Only code and receiver go into the request; id is kept only in this
     * instance. The Consumer gets the response whatever its status.
     */
    public void bidSelect(String code, String id, String receiver, BidSelectRequest request, Consumer<BidSelectResponse> subcriber) {
        showDialog();
        tpkCode = code;
        tpkId = id;
        request.setTpkCode(code);
        request.setReceiverPhone(receiver);
        String json = GsonUtils.toJson(request);
        apiService.bidSelect(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        subcriber.accept(response);
                    } else
                        subcriber.accept(response);
                }, error -> errorHanlder(error));
    }

    /**
     * Posts through ApiService.getMemberMifCoin with the dialog shown.
     */
    public void getMIFCoin(GetMIFCoinRequest request, Consumer<GetMIFCoinResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getMemberMifCoin(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Shows and closes the dialog through showDialog() and cancelDialog().
     */
    public void transferMoney(Context context, TransferMoneyRequest request, Consumer<BaseResponse> subcriber) {
        // Both branches below pass the response on, so the caller has to read isSuccess itself.
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.transferMoney(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(response -> {
                    if (response.isSuccess())
                        subcriber.accept(response);
                    else
                        subcriber.accept(response);
                }, error -> errorHanlder(error));
    }

    /**
     * Fetches cancel reasons with the dialog shown.
     */
    public void getCancelReasons(GetCancelReasonRequest request, Consumer<GetCancelReasonResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getCancelReasons(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Posts the check with the dialog shown; the answer arrives as a plain BaseResponse.
     */
    public void checkEnoughMoney(CheckEnoughMoneyRequest request, Consumer<BaseResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.checkEnoughMoney(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * confirmDone and confirmCancel share the dialog pattern and the BaseResponse reply.
     */
    public void confirmDone(ConfirmDoneRequest request, Consumer<BaseResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.confirmDone(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void confirmCancel(ConfirmCancelRequest request, Consumer<BaseResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.confirmCancel(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Edits the secure money with the dialog shown; the reply is a BaseResponse.
     */
    public void editSecureMoney(EditSecureMoneyRequest request, Consumer<BaseResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.editSecureMoney(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * The four transporter group calls share the dialog pattern, and insert, update and delete
     * reply with BaseResponse. The update request type comes from the entity package rather than
     * the request package.
     */
    public void getListTransporterGroup(TransporterGroupListRequest request, Consumer<TransporterGroupListResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getListTransporterGroup(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void insertTransporterGroup(TransporterGroupInsertRequest request, Consumer<BaseResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.insertTransporterGroup(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void updateTransporterGroup(TransporterGroupUpdateRequest request, Consumer<BaseResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.updateTransporterGroup(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    public void deleteTransporterGroup(TransporterGroupDeleteRequest request, Consumer<BaseResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.deleteTransporterGroup(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * On success, shows a short toast through the given context before passing the response on, so
     * that context must still be able to show a toast when the reply arrives.
     */
    public void bidCancel(Context context, BidCancelRequest request, Consumer<BidCancelResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.bidCancel(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        Toast.makeText(context, context.getString(R.string.success), Toast.LENGTH_SHORT).show();
                        subcriber.accept(response);
                    } else subcriber.accept(response);
                }, error -> errorHanlder(error));
    }

    /**
     * Unlike bidCancel there is no success toast; both branches pass the response on.
     */
    public void bidCancelTransporter(Context context, BidCancelTransporterRequest request, Consumer<BidCancelResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.bidCancelTransporter(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        subcriber.accept(response);
                    } else
                        subcriber.accept(response);
                }, error -> errorHanlder(error));
    }

    /**
     * Passes the request object itself rather than a JSON string, with the dialog shown.
     */
    public void chargeMoney(ChargeMoneyRequest request, Consumer<ChargeMoneyResponse> subcriber) {
        showDialog();
        apiService.chargeMoney(request)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Fetches a payment link with the dialog shown.
     */
    public void getPaymentLink(GetPaymentLinkRequest request, Consumer<GetPaymentLinkResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.getPaymentLink(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Only one Callback is kept: a second call replaces the first, and passing null removes it.
     */
    public void onError(Callback callback) {
        this.callback = callback;
    }

    /**
     * Common failure path for every request without its own error consumer. It closes the dialog,
     * notifies the Callback, logs the message, and shows the network error toast when the message
     * contains 'Unable to resolve host', the text Android uses when a host name cannot be
     * resolved. Any exception thrown in here, such as one from a throwable with a null message, is
     * caught and logged rather than escaping the Rx error handler.
     */
    private void errorHanlder(Throwable error) {
        try {
            if (dialog != null && dialog.isShowing()) dialog.cancel();
            if (callback != null)
                callback.onError();
            if (error != null) {
                Log.e("KAD ApiError", error.getMessage());
                if (error.getMessage().contains("Unable to resolve host")) {
                    // Posting to the main looper puts the toast on the UI thread even when this
                    // handler runs elsewhere.
                    new Handler(Looper.getMainLooper())
                            .post(() -> Toast.makeText(App.getAppContext(), App.getAppContext().getString(R.string.network_error), Toast.LENGTH_SHORT).show());
                }
            }
        } catch (Exception ex) {
            Log.e("KAD ApiError2", ex.getMessage(), ex);
        }
    }

    /**
     * Wrapped in try because show can throw, for example a NullPointerException after
     * destroyDialog, or a window error when the owning screen is gone. Such failures are only
     * logged and the request still goes on.
     */
    private void showDialog() {
        try {
            dialog.show();
        } catch (Exception ex) {
            Log.e("KAD", "Loi show dialog 1", ex);
        }
    }

    /**
     * Does nothing when the dialog is null or already hidden, so a second call, from doOnComplete
     * after errorHanlder or the reverse, has no further effect.
     */
    private void cancelDialog() {
        try {
            if (dialog != null && dialog.isShowing()) dialog.cancel();
        } catch (Exception ex) {
            Log.e("KAD", "Loi khi an dialog 1", ex);
        }
    }

    /**
     * Receives no details; errorHanlder only logs the throwable itself.
     */
    public interface Callback {
        void onError();
    }

    /**
     * Reads the in-memory profile first, then the one saved in preferences. When neither exists it
     * returns a new profile from LoginResponse.getNewProfile that is not stored, so the next call
     * tries preferences again.
     */
    public static LoginResponse.Profile getMyProfile() {
        if (myProfile == null)
            myProfile = PreferenceUtils.getUserProfile();
        return myProfile != null ? myProfile : new LoginResponse().getNewProfile();
    }

    /**
     * Only replaces the in-memory profile shared by all instances; unlike the login paths, nothing
     * is written to preferences here.
     */
    public static void setMyProfile(LoginResponse.Profile myProfile) {
        ApiManager.myProfile = myProfile;
    }

    /**
     * Registers the push token with the dialog shown; failures go to errorHanlder.
     */
    public void insertRegId(InsertGCMRequest request, Consumer<InsertGCMResponse> subcriber) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.insertRegId(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Failures go to the raw error Consumer instead of errorHanlder, so errorHanlder's dialog
     * cancel and Callback are bypassed for them.
     */
    public void insertRegId(InsertGCMRequest request, Consumer<InsertGCMResponse> subcriber, Consumer error) {
        showDialog();
        String json = GsonUtils.toJson(request);
        apiService.insertRegId(json)
                .doOnComplete(() -> cancelDialog())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error);
    }

    /**
     * Sends a push notification request without a dialog.
     */
    public void sendGCM(NotificationRequest request, Consumer<NotificationResponse> subcriber) {
        String json = GsonUtils.toJson(request);
        apiService.sendGCM(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }

    /**
     * Same pattern as sendGCM, through a separate endpoint and request type.
     */
    public void sendNotification(SendNotiRequest request, Consumer<SendNotiResponse> subcriber) {
        String json = GsonUtils.toJson(request);
        apiService.sendNotification(json)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(subcriber, error -> errorHanlder(error));
    }
}
