/*
 * Declares the backend HTTP endpoints as a Retrofit service interface. Retrofit generates the
 * implementation, which turns each method's annotations into a request against the base URL and
 * converts the reply into the declared type. Methods come in two styles. Those returning Call hand
 * back an unstarted request that the caller must enqueue or execute. Those taking a trailing
 * Continuation and returning Object are Kotlin suspend functions seen from Java, and they resume
 * with an ApiResponse wrapper. Several routes are declared twice, in both styles or with different
 * parameters, so a change to one route has to be made in every declaration of it.
 */
package app.network;

import com.torlarel.app.dialog.ModalData;
import com.torlarel.app.feed.model.BarcodeComponentData;
import com.torlarel.app.feed.model.PostModalResponse;
import com.torlarel.app.game.model.GameData;
import com.torlarel.app.inbox.models.NotificationsResponse;
import com.torlarel.app.login.v3.models.OTPModel;
import com.torlarel.app.login.v3.models.OTPResponse;
import com.torlarel.app.login.v3.models.OTPV4Model;
import com.torlarel.app.map.model.Directions;
import com.torlarel.app.model.AppVersion;
import com.torlarel.app.model.Authentication;
import com.torlarel.app.model.BaseResponse;
import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.CarWashCodeData;
import com.torlarel.app.model.CardsResponse;
import com.torlarel.app.model.CheckAuthentication;
import com.torlarel.app.model.CheckAuthenticationData;
import com.torlarel.app.model.ClearCacheData;
import com.torlarel.app.model.Comment;
import com.torlarel.app.model.Comments;
import com.torlarel.app.model.DiscountModule;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.HeaderBaseData;
import com.torlarel.app.model.LeaderBoardData;
import com.torlarel.app.model.LevelListResponse;
import com.torlarel.app.model.LoyaltyPointData;
import com.torlarel.app.model.LoyaltyProfile;
import com.torlarel.app.model.LoyaltyUserCard;
import com.torlarel.app.model.PaytronixRewardsCardsData;
import com.torlarel.app.model.ReceiptData;
import com.torlarel.app.model.SaveCompactData;
import com.torlarel.app.model.Scanner;
import com.torlarel.app.model.ScannerPostResponse;
import com.torlarel.app.model.StatesData;
import com.torlarel.app.model.StoreDirectories;
import com.torlarel.app.model.SubscriptionData;
import com.torlarel.app.model.TokenData;
import com.torlarel.app.model.User;
import com.torlarel.app.model.ValidateEmailData;
import com.torlarel.app.network.ApiResponse;
import com.torlarel.app.store.models.AppliedFiltersData;
import com.torlarel.app.store.models.StoreMapData;

import java.util.HashMap;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;
import org.jspecify.annotations.NonNull;

/**
 * Paths without a leading slash resolve against the base URL's path. Paths starting with a slash
 * resolve from the host root, so the /v3 and /v4 routes below skip any prefix the base URL
 * carries.
 */
public interface BackendApi {

    /**
     * The login goes out as a form-encoded body. Retrofit writes the int platformId as decimal
     * text and leaves a null String field out of the body instead of sending it empty.
     */
    @POST("authenticate")
    @FormUrlEncoded
    Object authenticate(
        @Field("email") String email,
        @Field("device_uid") String deviceUid,
        @Field("build") String build,
        @Field("version") String version,
        @Field("device_type") String deviceType,
        @Field("device_os") String deviceOs,
        @Field("platform_id") int platformId,
        @Field("timezone_offset") String timeZoneOffsetHours,
        Continuation<? super ApiResponse<Authentication>> continuation
    );

    /**
     * Query values are appended to the URL. A null String drops its parameter, while the primitive
     * platformId always appears.
     */
    @GET("app/versionCheckExt")
    Object getAppVersion(
        @Query("device_uid") String deviceUid,
        @Query("platform") String platform,
        @Query("platform_id") int platformId,
        @Query("version") String version,
        Continuation<? super ApiResponse<BaseResponse2<AppVersion>>> continuation
    );

    /**
     * The id is URL-encoded into the path. The float coordinates are written in their Java text
     * form, so 40.5f becomes latitude=40.5.
     */
    @GET("discount/{id}")
    Call<BaseResponse2<DiscountModule>> getDiscount(
        @Path("id") String id,
        @Query("latitude") float latitude,
        @Query("longitude") float longitude
    );

    /**
     * The boolean status is sent as the text true or false.
     */
    @POST("discounts/saveCompact")
    @FormUrlEncoded
    Call<BaseResponse2<SaveCompactData>> saveDiscountCompact(
        @Field("discount_id") String discountId,
        @Field("status") boolean status
    );

    /**
     * This suspend variant shares its route with getHeaderRx below, which returns a Call the
     * caller runs itself.
     */
    @GET("users/me/headerExt")
    Object getHeader(
        @Query("latitude") String latitude,
        @Query("longitude") String longitude,
        Continuation<? super ApiResponse<BaseResponse2<HeaderBaseData>>> continuation
    );

    @GET("users/me/headerExt")
    Call<BaseResponse2<HeaderBaseData>> getHeaderRx(
        @Query("latitude") String latitude,
        @Query("longitude") String longitude
    );

    @FormUrlEncoded
    @POST("users/me/shareApp")
    Object shareApp(@Field("platform") String platform, Continuation<? super ApiResponse<BaseResponse>> continuation);

    /**
     * All five values, coordinates included, travel in the form body and none in the URL.
     */
    @FormUrlEncoded
    @POST("users/me/share")
    Object shareDiscount(
        @Field("platform") String platform,
        @Field("discount_id") String discountId,
        @Field("store_id") String storeId,
        @Field("latitude") float latitude,
        @Field("longitude") float longitude,
        Continuation<? super ApiResponse<BaseResponse>> continuation
    );

    /**
     * This call sends the map through the configured body converter instead of as form fields.
     * saveAction below reaches the same route with four fixed form fields.
     */
    @POST("users/me/saveAction")
    Call<BaseResponse> saveActionMap(@Body HashMap<String, String> hashMap);

    @FormUrlEncoded
    @POST("users/me/saveAction")
    Call<BaseResponse> saveAction(
        @Field("action") String action,
        @Field("platform") String platform,
        @Field("id") String id,
        @Field("type") String type
    );

    /**
     * all is sent as text, and a null value leaves the parameter off.
     */
    @GET("stores/states")
    Call<StatesData> getStates(@Query("all") String all);

    @FormUrlEncoded
    @POST("specials/age_gate")
    Object submitAgeGate(
        @Field("birthday") String dateOfBirth,
        @Field("timezone") String timeZone,
        @Field("page_id") String landingPageId,
        Continuation<? super ApiResponse<BaseResponse2<ValidateEmailData>>> continuation
    );

    /**
     * The reply is a raw ResponseBody, so no converter parses it and the caller must read and
     * close it.
     */
    @POST("authenticate/setRecoveryEmailAddress")
    Object setRecoveryEmail(@Body HashMap<String, String> data, Continuation<? super ApiResponse<ResponseBody>> continuation);

    /**
     * voteComment and reportComment share this PUT route and differ only in the form field they
     * send: vote here, report_discount in reportComment.
     */
    @FormUrlEncoded
    @PUT("comments/{comment_id}")
    Call<BaseResponse> voteComment(
        @Path("comment_id") int commentId,
        @Field("vote") int vote
    );

    @FormUrlEncoded
    @PUT("comments/{comment_id}")
    Call<BaseResponse> reportComment(
        @Path("comment_id") int commentId,
        @Field("report_discount") int reportComment
    );

    /**
     * A plain DELETE with no body; the path id is its only input.
     */
    @DELETE("comments/{comment_id}")
    Call<BaseResponse> deleteComment(@Path("comment_id") int commentId);

    /**
     * The coordinates are Strings here, and inRange and isAccepted are sent as decimal integers,
     * not as true or false.
     */
    @FormUrlEncoded
    @POST("discounts/redeemDiscount")
    Call<BaseResponse> redeemDiscount(
        @Field("discount_id") String discountId,
        @Field("store_id") int storeId,
        @Field("latitude") String latitude,
        @Field("longitude") String longitude,
        @Field("in_range") int inRange,
        @Field("is_accepted") int isAccepted
    );

    /**
     * Every value, image included, is a String form field in one urlencoded body; no multipart
     * upload is involved.
     */
    @FormUrlEncoded
    @POST("users/me/supportTicket")
    Call<BaseResponse> submitSupportTicket(
        @Field("subject") String subject,
        @Field("message") String message,
        @Field("reason") String reason,
        @Field("email") String email,
        @Field("image") String image,
        @Field("store_address") String storeAddress
    );

    /**
     * The String parameters (city, state, zip, entity) are dropped when null. The coordinates,
     * paging ints, noGeo and hideFavorites are primitives and always appear.
     */
    @GET("stores/lookupExt")
    Call<StoreDirectories> lookupStores(
        @Query("latitude") float latitude,
        @Query("longitude") float longitude,
        @Query("limit") int limit,
        @Query("start") int start,
        @Query("city") String city,
        @Query("state") String state,
        @Query("zip") String zip,
        @Query("no_geo") int noGeo,
        @Query("hide_favorites") boolean hideFavorites,
        @Query("entity") String entity
    );

    /**
     * Takes the same parameters as lookupStores minus hide_favorites and entity, on the favorites
     * sub-route.
     */
    @GET("stores/lookupExt/favorites")
    Call<StoreDirectories> lookupFavoriteStores(
        @Query("latitude") float latitude,
        @Query("longitude") float longitude,
        @Query("limit") int limit,
        @Query("start") int start,
        @Query("city") String city,
        @Query("state") String state,
        @Query("zip") String zip,
        @Query("no_geo") int noGeo
    );

    /**
     * setFavoriteStore further down posts the same two fields to this route through a coroutine
     * instead of a Call.
     */
    @FormUrlEncoded
    @POST("users/me/favoriteStore")
    Call<BaseResponse> updateFavoriteStore(
        @Field("store_id") int storeId,
        @Field("favorite") boolean favorite
    );

    @GET("loyalty/cardsExt")
    Call<BaseResponse2<CardsResponse>> getLoyaltyCards();

    /**
     * limit and start are passed through as given, with no bounds applied here.
     */
    @GET("loyalty/activity")
    Call<BaseResponse2<LoyaltyPointData>> getLoyaltyActivity(
        @Query("limit") int limit,
        @Query("start") int start
    );

    /**
     * The boxed Float and Boolean let callers pass null to omit a value. For example, a null
     * latitude with longitude 2.5 sends only longitude=2.5.
     */
    @GET("pages/{id}")
    Object getPageV2(
        @Path("id") String id,
        @Query("latitude") Float latitude,
        @Query("longitude") Float longitude,
        @Query("first_login") Boolean isFirstLogin,
        @Query("geo_status") Boolean geoStatus,
        Continuation<? super ApiResponse<BaseResponse2<DiscountsFeedResponse>>> continuation
    );

    @POST("authenticate/sendSMSVerification")
    Object sendOTPCall(@Body OTPModel otpModel, Continuation<? super ApiResponse<BaseResponse>> continuation);

    /**
     * The leading slash makes this /v4/sms/getCode from the host root, ignoring any path in the
     * base URL.
     */
    @POST("/v4/sms/getCode")
    Object getSmsCode(@Body OTPV4Model otpModel,
                      Continuation<? super ApiResponse<BaseResponse2<OTPResponse>>> continuation);

    @FormUrlEncoded
    @POST("authenticate/verifySMS")
    Object verifyOTPCall(@Field("code") String code,
                         Continuation<? super ApiResponse<CheckAuthenticationData>> continuation);

    /**
     * This call and sendAccountRecoveryMessage post the same field name to different routes, and
     * both return raw bodies.
     */
    @FormUrlEncoded
    @POST("authenticate/sendRecoveryEmailAddressResetMessage")
    Call<ResponseBody> sendRecoveryEmailReset(@Field("recovery_email_address") String email);

    @FormUrlEncoded
    @POST("authenticate/sendAccountRecoveryMessage")
    Call<ResponseBody> sendAccountRecoveryMessage(@Field("recovery_email_address") String email);

    @GET("users/me")
    Object fetchUser(Continuation<? super ApiResponse<User>> continuation);

    @GET("users/me/push_notifications")
    Object getNotifications(
        @Query("limit") int limit,
        @Query("start") int start,
        Continuation<? super ApiResponse<BaseResponse2<NotificationsResponse>>> continuation
    );

    /**
     * The push token, platform and device id all go in the form body.
     */
    @FormUrlEncoded
    @POST("users/me/registerNotifications")
    Call<BaseResponse> registerNotifications(
        @Field("token") String token,
        @Field("platform") String platform,
        @Field("device_uid") String deviceUid
    );

    /**
     * Deletes the whole collection route, unlike deleteNotification below, which names one id in
     * the path.
     */
    @DELETE("users/me/push_notifications")
    Call<BaseResponse> deleteAllNotifications();

    @DELETE("users/me/push_notifications/{notification_id}")
    Object deleteNotification(@Path("notification_id") int notificationId,
                              Continuation<? super ApiResponse<BaseResponse>> continuation);

    /**
     * read is sent as true or false, and the path id comes from push_notification_id.
     */
    @FormUrlEncoded
    @PUT("users/me/push_notifications/{notification_id}")
    Object updateNotification(
        @Path("notification_id") int push_notification_id,
        @Field("read") boolean read,
        Continuation<? super ApiResponse<BaseResponse>> continuation
    );

    @FormUrlEncoded
    @POST("/v3/authenticate/checkStatus")
    Call<@NonNull CheckAuthentication> checkAuthStatusV3(
        @Field("device_uid") String deviceUid,
        @Field("platform_id") int platformId,
        @Field("build") String build,
        @Field("version") String version,
        @Field("device_type") String deviceType,
        @Field("device_os") String deviceOs,
        @Field("timezone_offset") String timeZoneOffsetHours
    );

    @FormUrlEncoded
    @POST("authenticate/checkStatus")
    Call<@NonNull CheckAuthentication> checkAuthStatus(
        @Field("device_uid") String deviceUid,
        @Field("platform_id") int platformId,
        @Field("build") String build,
        @Field("version") String version,
        @Field("device_type") String deviceType,
        @Field("device_os") String deviceOs,
        @Field("timezone_offset") String timeZoneOffsetHours
    );

    /**
     * notNeeded is still serialized as the request body by the converter. The coordinates ride in
     * the query string, not the body.
     */
    @POST("car_wash/generate")
    Call<BaseResponse2<CarWashCodeData>> generateCarWashCode(
        @Body Object notNeeded,
        @Query("latitude") double latitude, @Query("longitude") double longitude
    );

    @GET("car_wash/packages")
    Call<BaseResponse2<SubscriptionData>> getCarWashPackages(
        @Query("latitude") double latitude,
        @Query("longitude") double longitude
    );

    /**
     * packageId and action are each URL-encoded into their own path segment, so an action
     * containing a slash stays one segment.
     */
    @PUT("car_wash/package/{package_id}/{action}")
    Call<BaseResponse2<SubscriptionData>> updateCarWashPackage(
        @Path("package_id") String packageId,
        @Path("action") String action,
        @Query("latitude") double latitude, @Query("longitude") double longitude
    );

    @GET("car_wash/receipts/{type}")
    Call<BaseResponse2<ReceiptData>> getCarWashReceipts(
        @Path("type") String type,
        @Query("latitude") double latitude, @Query("longitude") double longitude
    );

    /**
     * This call combines a form body with a query string: the email goes in the body and the
     * coordinates go in the URL.
     */
    @FormUrlEncoded
    @POST("car_wash/receipts/email/{receipt_id}")
    Call<BaseResponse> emailCarWashReceipt(
        @Path("receipt_id") String receiptId, @Field("recipient_email_address") String email,
        @Query("latitude") double latitude, @Query("longitude") double longitude
    );

    /**
     * The username and password are form fields in the body, not query values in the URL.
     */
    @FormUrlEncoded
    @POST("loyalty/extra/login")
    Object loginLoyaltyExtra(
        @Field("username") String email,
        @Field("password") String password,
        Continuation<? super ApiResponse<CheckAuthenticationData>> continuation
    );

    @GET("loyalty/logout")
    Object logoutLoyalty(Continuation<? super ApiResponse<BaseResponse>> continuation);

    /**
     * The whole payload is carried by one form field named data.
     */
    @FormUrlEncoded
    @POST("loyalty/extra/advanced_webview")
    Object postAdvancedWebview(@Field("data") String data, Continuation<? super ApiResponse<BaseResponse>> continuation);

    /**
     * The request has eleven String form fields. A null value is omitted from the body, so passing
     * null leaves that profile field out instead of sending it blank.
     */
    @FormUrlEncoded
    @PUT("loyalty/extra/profile")
    Call<BaseResponse> updateLoyaltyProfile(
        @Field("title") String title,
        @Field("first") String first,
        @Field("last") String last,
        @Field("address") String address,
        @Field("city") String city,
        @Field("state") String state,
        @Field("zip") String zip,
        @Field("contact_phone") String contact_phone,
        @Field("contact_email") String contact_email,
        @Field("birthday") String birthday,
        @Field("promo") String promo
    );

    @GET("loyalty/extra/profile")
    Call<BaseResponse2<LoyaltyProfile>> getLoyaltyProfile();

    /**
     * Refreshes the user's points balance with the external (Paytronix) loyalty program; the
     * screen does not wait for the answer.
     */
    @GET("loyalty/extra/balance")
    Call<BaseResponse2<Object>> loyaltyBalanceCall();

    /**
     * The rewards route and getLoyaltyManageCards share one response type but use separate routes.
     */
    @GET("loyalty/extra/rewards")
    Call<BaseResponse2<PaytronixRewardsCardsData>> getLoyaltyRewards();

    @GET("loyalty/extra/manage")
    Call<BaseResponse2<PaytronixRewardsCardsData>> getLoyaltyManageCards();

    @FormUrlEncoded
    @POST("loyalty/redeemReward")
    Call<BaseResponse> redeemLoyaltyReward(@Field("id") String id);

    /**
     * view is encoded as a single path segment, and null Float coordinates drop out of the query.
     */
    @GET("modal/{view}")
    Call<BaseResponse2<ModalData>> getModal(
        @Path("view") String view,
        @Query("latitude") Float latitude,
        @Query("longitude") Float longitude
    );

    /**
     * The caller supplies the URL. A relative one resolves against the base URL, while an absolute
     * one replaces it. postModalRx below is the Call form of the same request.
     */
    @POST
    Object postModal(
        @Url String url,
        @Body HashMap<String, String> data,
        Continuation<? super ApiResponse<BaseResponse2<PostModalResponse>>> continuation
    );

    @POST
    Call<BaseResponse2<PostModalResponse>> postModalRx(
        @Url String url,
        @Body HashMap<String, String> data
    );

    /**
     * encoded = true leaves route unescaped, so its slashes form path segments. route must start
     * with a slash to sit after v2: /barcode/7 gives /v2/barcode/7, while barcode/7 would give
     * /v2barcode/7.
     */
    @GET("/v2{route}")
    Object getRouteV2(
        @Path(value = "route", encoded = true) String route,
        @Query("latitude") Double latitude1,
        @Query("longitude") Double longitude1,
        Continuation<? super ApiResponse<BaseResponse2<BarcodeComponentData>>> continuation
    );

    /**
     * The whole request URL comes from the caller, and with an absolute URL the base URL plays no
     * part.
     */
    @GET
    Call<Directions> getDirections(
        @Url String url1
    );

    /**
     * This is the Call form of the route that getLoyaltyUserCard below reaches as a suspend
     * function.
     */
    @GET("loyalty/userCardExt")
    Call<BaseResponse2<LoyaltyUserCard>> getLoyaltyUserCardCall();

    @GET("loyalty/userCardExt")
    Object getLoyaltyUserCard(Continuation<? super ApiResponse<BaseResponse2<LoyaltyUserCard>>> continuation);

    @GET("scanner/{id}")
    Call<BaseResponse2<Scanner>> getScanner(
        @Path("id") String id,
        @Query("latitude") float latitude,
        @Query("longitude") float longitude
    );

    /**
     * Unlike getScanner, which puts the coordinates in the query, this sends the code and the
     * coordinates in the form body.
     */
    @FormUrlEncoded
    @POST("scanner/{id}")
    Object submitScan(
        @Path("id") String id,
        @Field("code") String value,
        @Field("latitude") float latitude,
        @Field("longitude") float longitude,
        Continuation<? super ApiResponse<BaseResponse2<ScannerPostResponse>>> continuation
    );

    @FormUrlEncoded
    @POST("loyalty/extra/reset")
    Call<BaseResponse> resetLoyaltyAccount(@Field("username") String email);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "loyalty/extra/card", hasBody = true)
    Call<BaseResponse> removeLoyaltyCard(@Field("id") String id);

    @FormUrlEncoded
    @POST("loyalty/extra/card")
    Call<BaseResponse> addLoyaltyCard(
        @Field("number") String number,
        @Field("pin") String pin
    );

    /**
     * Sends username and password on top of the number and pin that addLoyaltyCard sends, on the
     * auth sub-route.
     */
    @FormUrlEncoded
    @POST("loyalty/extra/card/auth")
    Call<BaseResponse> authenticateLoyaltyCard(
        @Field("number") String number,
        @Field("pin") String pin,
        @Field("username") String username,
        @Field("password") String password
    );

    @FormUrlEncoded
    @POST("authenticate/loyaltyAuthenticate/login")
    Object loginLoyaltyAuthenticate(
        @Field("username") String email,
        @Field("password") String password,
        Continuation<? super ApiResponse<CheckAuthenticationData>> continuation
    );

    /**
     * This route is absolute from the host root. Its offset field is named gmt_offset, where the
     * auth status calls use timezone_offset.
     */
    @FormUrlEncoded
    @POST("/v4/sms/refreshToken")
    Call<@NonNull BaseResponse2<TokenData>> refreshSmsToken(
        @Field("refresh_token") String refresh_token,
        @Field("device_uid") String deviceUid,
        @Field("platform_id") int platformId,
        @Field("build") String build,
        @Field("version") String version,
        @Field("device_type") String deviceType,
        @Field("device_os") String deviceOs,
        @Field("gmt_offset") String gmt_offset
    );

    /**
     * The URL is chosen by the caller, so the same form fields can be posted to whichever login
     * route is passed in.
     */
    @FormUrlEncoded
    @POST
    Object submitSmsLogin(
        @Url String url,
        @Field("mobile_phone_number") String mobilePhoneNumber,
        @Field("sms_verification_code") String smsVerificationCode,
        @Field("build") String build,
        @Field("version") String version,
        @Field("device_type") String deviceType,
        @Field("device_os") String deviceOs,
        @Field("gmt_offset") String gmtOffset,
        Continuation<? super ApiResponse<BaseResponse2<TokenData>>> continuation
    );

    /**
     * start comes before limit here, unlike the other paged calls; this has no effect because
     * query values are keyed by name.
     */
    @GET("games/leaderboard")
    Call<LeaderBoardData> getLeaderboard(
        @Query("start") int start,
        @Query("limit") int limit,
        @Query("user_spot") int spot
    );

    @GET("games/config")
    Object getGameConfig(Continuation<? super ApiResponse<BaseResponse2<GameData>>> continuation);

    @FormUrlEncoded
    @POST("games/redeemReward")
    Object redeemGameReward(@Field("id") String id, Continuation<? super ApiResponse<BaseResponse>> continuation);

    @GET("loyalty/levels")
    Call<BaseResponse2<LevelListResponse>> getLoyaltyLevels();

    /**
     * The filters object is the entire body, serialized by the configured converter.
     */
    @POST("map/list")
    Object listMapStores(@Body AppliedFiltersData filters,
                         Continuation<? super ApiResponse<BaseResponse2<StoreMapData>>> continuation);

    @FormUrlEncoded
    @POST("users/me/reportDiscount")
    Call<BaseResponse> reportDiscount(
        @Field("subject") String subject,
        @Field("reason") String reason,
        @Field("message") String message,
        @Field("store_id") int storeId, @Field("discount_id") String discountId,
        @Field("latitude") float latitude, @Field("longitude") float longitude
    );

    /**
     * Form fields are keyed by name, so longitude preceding latitude only changes their order
     * within the body.
     */
    @FormUrlEncoded
    @POST("users/me/createDiscountComment")
    Object createDiscountComment(
        @Field("store_id") int storeId,
        @Field("discount_id") String discountId,
        @Field("longitude") float longitude,
        @Field("latitude") float latitude,
        @Field("comment") String message,
        Continuation<? super ApiResponse<Comment>> continuation
    );

    /**
     * Both ids are path segments, while the coordinates and paging values are query parameters.
     */
    @GET("stores/{store_id}/discounts/{discount_id}/comments")
    Call<Comments> getDiscountComments(
        @Path("store_id") int storeId,
        @Path("discount_id") String discountId,
        @Query("latitude") float latitude,
        @Query("longitude") float longitude, @Query("limit") int limit,
        @Query("start") int start
    );

    /**
     * user_app_notification_id is a boxed Integer, so null omits it, while the primitive floats
     * and booleans are always sent.
     */
    @FormUrlEncoded
    @POST("users/me/logNotification")
    Call<BaseResponse> logNotification(
        @Field("device_uid") String device_uid,
        @Field("user_app_notification_id") Integer user_app_notification_id,
        @Field("latitude") float latitude,
        @Field("longitude") float longitude,
        @Field("in_app") boolean in_app,
        @Field("from_remote") boolean from_remote,
        @Field("message") String message
    );

    @GET("utility/checkEmail")
    Call<BaseResponse2<ValidateEmailData>> checkEmail(@Query("email") String email);

    /**
     * store_id is a String here, whereas setFavoriteStore takes an int; both end up as text in the
     * form body.
     */
    @FormUrlEncoded
    @POST("users/me/defaultStore")
    Object setDefaultStore(@Field("store_id") String storeId, Continuation<? super ApiResponse<BaseResponse>> continuation);

    @FormUrlEncoded
    @POST("users/me/favoriteStore")
    Object setFavoriteStore(
        @Field("store_id") int storeId,
        @Field("favorite") boolean favorite,
        Continuation<? super ApiResponse<BaseResponse>> continuation
    );

    @FormUrlEncoded()
    @POST("utility/clearCache")
    Call<ClearCacheData> clearCache(
        @Field("email") String email,
        @Field("uuid") String uuid,
        @Field("phone_model") String phone_model,
        @Field("phone_os") String phone_os
    );
}
