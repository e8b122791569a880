/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and each method returns an RxJava
 * Observable that emits the parsed response object. Most methods POST a form-encoded body with a
 * single field named data, so the caller builds the whole request payload as one string and the
 * relative path in @POST picks the server route. Relative paths are resolved against the base URL
 * given to the Retrofit builder. Methods that take an @Url argument send the request to whatever
 * full URL the caller passes instead. The interface holds no state, so any required order between
 * calls is kept by the callers.
 */
package app.dft.vanchuyen.model.service;

import app.dft.vanchuyen.model.request.ChargeMoneyRequest;
import app.dft.vanchuyen.model.request.StartTadiCallIOSResponse;
import app.dft.vanchuyen.model.request.StartTadiCallRequest;
import app.dft.vanchuyen.model.request.UploadImageRequest;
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

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Instances come from Retrofit.create, which needs a converter able to read every response class
 * used here and an RxJava 2 call adapter factory. Without that adapter, Retrofit rejects the
 * Observable return types when a method is first called.
 */
public interface ApiService {

    /**
     * The returned Observable is cold: nothing is sent until it is subscribed, and each new
     * subscription sends the request again. Two subscribers or a retry operator therefore mean two
     * logins.
     */
    @FormUrlEncoded
    @POST("MobileApi/login")
    Observable<LoginResponse> login(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/Signup")
    Observable<RegisterResponse> register(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/ActiveMember")
    Observable<ActiveMemberRespone> activeMember(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/SendSMS")
    Observable<SMSResponse> sendSMS(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/SentEmail")
    Observable<SendEmailResponse> sendEmail(@Field("data") String data);

    @FormUrlEncoded
    @POST("Notification/SentGCM")
    Observable<NotificationResponse> sendGCM(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/GetPassword")
    Observable<ForgotPassResponse> forgotPass(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/ChangePassword")
    Observable<ChangePassResponse> changePass(@Field("data") String data);

    /**
     * Parses into the same ChangePassResponse as changePass, so both results are handled the same
     * way; only the route differs, ChangePasswordV2 instead of ChangePassword.
     */
    @FormUrlEncoded
    @POST("MobileApi/ChangePasswordV2")
    Observable<ChangePassResponse> changePassWithOTP(@Field("data") String data);

    /**
     * Returns the same LoginResponse type as login, so code that handles a login result works for
     * both routes.
     */
    @FormUrlEncoded
    @POST("MobileApi/LoginGoogleFacebook")
    Observable<LoginResponse> loginGoogleFacebook(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/GetActiveCode")
    Observable<GetActiveCodeResponse> getActiveCode(@Field("data") String data);

    /**
     * Unlike getActiveCode, this call is typed as BaseResponse, so callers get only the fields
     * BaseResponse declares.
     */
    @FormUrlEncoded
    @POST("MobileApi/GetActiveCodePhone")
    Observable<BaseResponse> getActiveCodeByPhone(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/UpdateUsername")
    Observable<BaseResponse> updateUsername(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/GetAllReportById")
    Observable<GetMoneyStatisticResponse> getMoneyStatistic(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/GetAllReportByType")
    Observable<GetMoneyStatisticDetailResponse> getMoneyStatisticDetail(@Field("data") String data);

    /**
     * Shares GetMoneyStatisticDetailResponse with getMoneyStatisticDetail; the two differ only in
     * route, GetAllReport versus GetAllReportByType.
     */
    @FormUrlEncoded
    @POST("MobileApi/GetAllReport")
    Observable<GetMoneyStatisticDetailResponse> getAllMoneyStatisticDetail(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/FormulaGetId")
    Observable<GetFormulaResponse> getFormula(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/MemberInforGetList")
    Observable<GetMemberInforResponse> getMemberInfo(@Field("data") String data);

    /**
     * This method, getTadiContact and searchMember all parse into MemberSearchResponse, so their
     * results have the same shape for display code.
     */
    @FormUrlEncoded
    @POST("MobileApi/GCMRegistration")
    Observable<MemberSearchResponse> getOneTadiContact(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/ListGCMRegistration")
    Observable<MemberSearchResponse> getTadiContact(@Field("data") String data);

    /**
     * This goes to a payment route, and every subscription sends a fresh POST, so resubscribing
     * repeats the request.
     */
    @FormUrlEncoded
    @POST("payment/ChargingHistoriesInsert")
    Observable<GetPaymentLinkResponse> getPaymentLink(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/StatisticsTotalRevenuebyMonth")
    Observable<PromotionDetailResponse> getPromotionDetail(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/StatisticsTotalRevenue")
    Observable<PromotionTotalResponse> getPromotionTotal(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/UpdatEvent")
    Observable<BaseResponse> updateEvent(@Field("data") String data);

    @FormUrlEncoded
    @POST("Biding/MemBerSearch_KeyWord")
    Observable<MemberSearchResponse> searchMember(@Field("data") String data);

    @FormUrlEncoded
    @POST("Biding/SaveProduct")
    Observable<BaseResponse> saveProduct(@Field("data") String data);

    /**
     * The result is typed only as BaseResponse. As with every Observable here, a second
     * subscription or a retry resends the transfer.
     */
    @FormUrlEncoded
    @POST("payment/Transfers")
    Observable<BaseResponse> transferMoney(@Field("data") String data);

    @FormUrlEncoded
    @POST("Biding/GetAllProduct")
    Observable<GetListSavedProductResponse> getListSavedProduct(@Field("data") String data);

    @FormUrlEncoded
    @POST("BidPost/BidPostShiping")
    Observable<ShippingTenderResponse> bidPostShipping(@Field("data") String data);

    /**
     * The V2 route parses into the same ShippingTenderResponse as bidPostShipping, so callers can
     * switch routes without changing how they handle the result.
     */
    @FormUrlEncoded
    @POST("BidPost/BidPostShipingV2")
    Observable<ShippingTenderResponse> bidPostShipping2(@Field("data") String data);

    @FormUrlEncoded
    @POST("BidPost/BidPostTravel")
    Observable<HumanTenderResponse> bidPostTravel(@Field("data") String data);

    /**
     * Only the V2 porting route is declared here, and it is typed to its own
     * PortingTenderResponse.
     */
    @FormUrlEncoded
    @POST("BidPost/BidPostPorttingV2")
    Observable<PortingTenderResponse> bidPostPorting2(@Field("data") String data);


    /**
     * Retrofit sends the path exactly as written. The capitalisation here (Bidpost) and in other
     * routes (BidPost, bidpost, bid, MobileAPI) reaches the server unchanged, so an edit must keep
     * the casing the server route accepts.
     */
    @FormUrlEncoded
    @POST("Bidpost/GettblReasonBidCancel")
    Observable<GetCancelReasonResponse> getCancelReasons(@Field("data") String data);

    @FormUrlEncoded
    @POST("Bid/CountryProvince_List")
    Observable<ListCountryResponse> getListCountry(@Field("data") String data);

    @FormUrlEncoded
    @POST("Notification/NotificationUsers_GetList")
    Observable<GetListNotiResponse> getListNotification(@Field("data") String data);

    @FormUrlEncoded
    @POST("Notification/updateStatusNotification")
    Observable<UpdateNotifyStatusResponse> updateStatusNotification(@Field("data") String data);

    @FormUrlEncoded
    @POST("Notification/NotificationUsers_Count")
    Observable<CountNotificationsResponse> countNotification(@Field("data") String data);

    @FormUrlEncoded
    @POST("Notification/updateNotificaionStatusClick")
    Observable<ClickNotficationResponse> clickNotification(@Field("data") String data);

    @FormUrlEncoded
    @POST("BidPost/BidGetList")
    Observable<BidPostAllResponse> getListBidPostAll(@Field("data") String data);

    /**
     * A single-bid lookup comes back in the same BidPostAllResponse type as the list call
     * getListBidPostAll.
     */
    @FormUrlEncoded
    @POST("BidPost/BidGetOne")
    Observable<BidPostAllResponse> getOneBid(@Field("data") String data);

    @FormUrlEncoded
    @POST("Notification/InsertNotification")
    Observable<SendNotiResponse> sendNotification(@Field("data") String data);

    @FormUrlEncoded
    @POST("Notification/InsertCGM_RegID")
    Observable<InsertGCMResponse> insertRegId(@Field("data") String data);

    @FormUrlEncoded
    @POST("bid/SelectTadi")
    Observable<GetAllUserInfoResponse> getAllUserInfo(@Field("data") String data);

    @FormUrlEncoded
    @POST("BidPost/BidMark")
    Observable<BidMarkResponse> bidMark(@Field("data") String data);

    @FormUrlEncoded
    @POST("BidPost/BidSelect")
    Observable<BidSelectResponse> bidSelect(@Field("data") String data);

    @FormUrlEncoded
    @POST("BidPost/BidCount")
    Observable<BidCountResponse> bidCount(@Field("data") String data);

    @FormUrlEncoded
    @POST("Biding/GetBidingPlans")
    Observable<GetBidPlansResponse> getBidPlans(@Field("data") String data);

    /**
     * Shares GetBidPlansResponse with getBidPlans; only the route differs, GetBidingPlansV2.
     */
    @FormUrlEncoded
    @POST("Biding/GetBidingPlansV2")
    Observable<GetBidPlansResponse> getBidPlansWithTransporterId(@Field("data") String data);

    @FormUrlEncoded
    @POST("Biding/RemoveProduct")
    Observable<BaseResponse> deleteSavedProduct(@Field("data") String data);

    @FormUrlEncoded
    @POST("Bid/ChecktblTrans_BidProfiles")
    Observable<BaseResponse> checkEnoughMoney(@Field("data") String data);

    @FormUrlEncoded
    @POST("BidPost/UpdatetblTrans_BidProfiles")
    Observable<BaseResponse> editSecureMoney(@Field("data") String data);

    @FormUrlEncoded
    @POST("BidPost/GetBidList")
    Observable<GetListBidAttendanceResponse> getBidAttendanceList(@Field("data") String data);

    /**
     * Shares GetListBidAttendanceResponse with getBidAttendanceList; only the route differs,
     * GetBidListTogether.
     */
    @FormUrlEncoded
    @POST("BidPost/GetBidListTogether")
    Observable<GetListBidAttendanceResponse> getBidAttendanceListTogether(@Field("data") String data);

    @FormUrlEncoded
    @POST("Bid/BidProfileStatusWaitConfStatus")
    Observable<BaseResponse> confirmCancel(@Field("data") String data);

    @FormUrlEncoded
    @POST("Bid/BidUpdateStatusWaitConfStatus")
    Observable<BaseResponse> confirmDone(@Field("data") String data);

    /**
     * bidCancel and bidCancelTransporter both parse into BidCancelResponse but post to different
     * routes.
     */
    @FormUrlEncoded
    @POST("BidPost/BidCancleStatus")
    Observable<BidCancelResponse> bidCancel(@Field("data") String data);

    @FormUrlEncoded
    @POST("Comment/InsertComment")
    Observable<InsertCommentResponse> insertComment(@Field("data") String data);

    @FormUrlEncoded
    @POST("Comment/CommentsGetList")
    Observable<GetCommentResponse> getCommentList(@Field("data") String data);

    /**
     * The four QuickPosition routes (insert, update, delete, list) manage the saved places. The
     * three writes return only BaseResponse, while the list call returns MyPlacesResponse.
     */
    @FormUrlEncoded
    @POST("MobileApi/QuickPositionInsert")
    Observable<BaseResponse> insertMyPlace(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/QuickPositionUpdate")
    Observable<BaseResponse> updateMyPlace(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/QuickPositionDelete")
    Observable<BaseResponse> removeMyPlace(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/QuickPositionGetList")
    Observable<MyPlacesResponse> getMyPlaces(@Field("data") String data);

    /**
     * Because this upload is form-encoded, the image content has to fit inside the single data
     * string. uploadImage, by contrast, sends a serialized UploadImageRequest body.
     */
    @FormUrlEncoded
    @POST("MemberTask/SaveImage")
    Observable<UploadImageResponse2> uploadImage2(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/MemberGPS")
    Observable<MemberListGPSResponse> getMemberListGPS(@Field("data") String data);

    @FormUrlEncoded
    @POST("payment/MemberGetMIFCoin")
    Observable<GetMIFCoinResponse> getMemberMifCoin(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/MemberUpdate")
    Observable<UpdateProfileResponse> updateProfile(@Field("data") String data);

    @FormUrlEncoded
    @POST("Bid/GetProvinceId")
    Observable<GetProvinceIdResponse> getProvinceId(@Field("data") String data);

    /**
     * This is the only call with a fixed relative path and no parameters; it is a bare GET with no
     * body or fields.
     */
    @GET("MobileAPI/KeyGoogleMap")
    Observable<GoogleKeyResponse> getGoogleKey();

    @FormUrlEncoded
    @POST("BidPost/GetPackagePurposes")
    Observable<PackagePurposeResponse> getPackagePurposes(@Field("data") String data);

    /**
     * getProductGroups and getProductTypes share ProductGroupResponse, and
     * getProductTypeProperties shares ProductTypePropertiesResponse with getVehicleTypeProperties,
     * so each pair has one result shape.
     */
    @FormUrlEncoded
    @POST("BidPost/GetProductGroupsProductTypes")
    Observable<ProductGroupResponse> getProductGroups(@Field("data") String data);

    @FormUrlEncoded
    @POST("BidPost/GetProductTypes")
    Observable<ProductGroupResponse> getProductTypes(@Field("data") String data);

    @FormUrlEncoded
    @POST("BidPost/GetProductTypeProperties")
    Observable<ProductTypePropertiesResponse> getProductTypeProperties(@Field("data") String data);

    @FormUrlEncoded
    @POST("bidpost/ProductTypesUnitDetailProperties")
    Observable<GetProductUnitResponse> getProductUnit(@Field("data") String data);

    @FormUrlEncoded
    @POST("BidPost/GetVehicleGroups")
    Observable<VehicleGroupResponse> getVehicleGroups(@Field("data") String data);

    @FormUrlEncoded
    @POST("BidPost/GetVehicleTypes")
    Observable<VehicleTypeResponse> getVehicleTypes(@Field("data") String data);

    @FormUrlEncoded
    @POST("BidPost/GetVehicleBrands")
    Observable<VehicleBrandResponse> getVehicleBrands(@Field("data") String data);

    @FormUrlEncoded
    @POST("BidPost/GetVehicleTypeProperties")
    Observable<ProductTypePropertiesResponse> getVehicleTypeProperties(@Field("data") String data);

    @POST("payment/VnPayReturn")
    Observable<ChargeMoneyResponse> chargeMoney(@Body ChargeMoneyRequest chargeMoneyRequest);

    @FormUrlEncoded
    @POST("Biding/ExtraRequestsGetList")
    Observable<ExtraRequestResponse> getExtraRequest(@Field("data") String data);

    /**
     * getHireVehicles and getHireStatus both parse into HireVehicleResponse while posting to
     * different routes.
     */
    @FormUrlEncoded
    @POST("BidPost/GetDriverType")
    Observable<HireVehicleResponse> getHireVehicles(@Field("data") String data);

    @FormUrlEncoded
    @POST("BidPost/GetDriverStatus")
    Observable<HireVehicleResponse> getHireStatus(@Field("data") String data);

    /**
     * Shares CityTourPriceDetailResponse with getCityTourPriceDetailDoneStatus, which posts to the
     * GetListtblFormulaSuccess route instead.
     */
    @FormUrlEncoded
    @POST("BidPost/GetListtblFormula")
    Observable<CityTourPriceDetailResponse> getCityTourPriceDetail(@Field("data") String data);

    @FormUrlEncoded
    @POST("BidPost/GetListtblFormulaSuccess")
    Observable<CityTourPriceDetailResponse> getCityTourPriceDetailDoneStatus(@Field("data") String data);

    @GET
    Observable<GoogleDurationResponse> getGoogleDuration(@Url String url);

    @Headers("Authorization:Client-ID YOUR_IMGUR_CLIENT_ID")
    @POST
    Observable<UploadImageResponse> uploadImage(@Url String url, @Body UploadImageRequest uploadImageRequest);

    @FormUrlEncoded
    @POST("Bidpost/BIdCancleTransporters")
    Observable<BidCancelResponse> bidCancelTransporter(@Field("data") String data);

    /**
     * The route name says UpdateDisplayBid while the method is called deleteCanceled; callers find
     * it by the method name, and the server by the path.
     */
    @FormUrlEncoded
    @POST("Bid/UpdateDisplayBid")
    Observable<BaseResponse> deleteCanceled(@Field("data") String data);

    @GET
    Observable<GetRoutePointResponse> getRoutePoint(@Url String url);

    @GET
    Observable<FaceBookGraphResponse> getFacebookGraph(@Url String url);

    /**
     * The four CarrierGroup routes list, delete, update and insert transporter groups. Only the
     * list call returns a typed payload; the writes return BaseResponse.
     */
    @FormUrlEncoded
    @POST("CarrierGroup/CarrierGroupList")
    Observable<TransporterGroupListResponse> getListTransporterGroup(@Field("data") String data);

    @FormUrlEncoded
    @POST("CarrierGroup/CarrierGroupDelete")
    Observable<BaseResponse> deleteTransporterGroup(@Field("data") String data);

    @FormUrlEncoded
    @POST("CarrierGroup/CarrierGroupUpdate")
    Observable<BaseResponse> updateTransporterGroup(@Field("data") String data);

    @FormUrlEncoded
    @POST("CarrierGroup/CarrierGroupInsert")
    Observable<BaseResponse> insertTransporterGroup(@Field("data") String data);

    @GET
    Observable<GetLocationFromIpAddressResponse> getLocationFromIpAddress(@Url String url);

    @GET
    Observable<AddressFromLatLngResponse> getAddresFromLatLng(@Url String url);

    /**
     * Parses into VerifyCodeResponse. The code sent for checking travels inside the data string
     * like every other form payload.
     */
    @FormUrlEncoded
    @POST("MobileApi/VerifyConfirmCode")
    Observable<VerifyCodeResponse> verifyActiveCode(@Field("data") String data);

    @GET
    Observable<GetPlaceSuggestResponse> getPlaceSuggest(@Url String url);

    @GET
    Observable<GetPlaceDetailResponse> getPlaceDetail(@Url String url);

    @FormUrlEncoded
    @POST("Bid/MemberGetLocation")
    Observable<TransporterLocationResponse> getTransporterLocation(@Field("data") String data);

    @FormUrlEncoded
    @POST("MobileApi/GetMemberIdByPhoneEmail")
    Observable<GetMemberByEmailPhoneResponse> getMemberByPhoneEmail(@Field("data") String data);

    /**
     * Sends its own fixed Authorization header and posts a serialized StartTadiCallRequest to the
     * URL the caller supplies, so neither the base URL nor other methods' headers apply.
     */
    @Headers("Authorization:key=YOUR_FCM_SERVER_KEY")
    @POST
    Observable<StartTadiCallResponse> startTadiCall(@Url String url, @Body StartTadiCallRequest startTadiCallRequest);

    /**
     * Unlike the other form posts, this one sends five separately named fields rather than one
     * data field, to a caller-supplied URL. Any argument passed as null is left out of the body by
     * Retrofit.
     */
    @FormUrlEncoded
    @POST
    Observable<StartTadiCallIOSResponse> startTadiCallIOS(@Url String url, @Field("token") String token
            , @Field("avatar") String avatar, @Field("name") String name, @Field("phone") String phone, @Field("callerSocketId") String callerSocketId);
}
