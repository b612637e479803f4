package app.network

import com.torlarel.app.feed.model.BarcodeComponentData
import com.torlarel.app.feed.model.PostModalResponse
import com.torlarel.app.game.model.GameData
import com.torlarel.app.login.v3.models.OTPResponse
import com.torlarel.app.login.v3.models.OTPV4Model
import com.torlarel.app.model.AppVersion
import com.torlarel.app.model.Authentication
import com.torlarel.app.model.BaseResponse
import com.torlarel.app.model.BaseResponse2
import com.torlarel.app.model.CheckAuthenticationData
import com.torlarel.app.model.Comment
import com.torlarel.app.model.DiscountsFeedResponse
import com.torlarel.app.model.HeaderBaseData
import com.torlarel.app.model.LoyaltyUserCard
import com.torlarel.app.model.User
import com.torlarel.app.model.ValidateEmailData
import com.torlarel.app.network.ApiResponse
import com.torlarel.app.store.models.AppliedFiltersData
import com.torlarel.app.store.models.StoreMapData
import okhttp3.ResponseBody
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * BackendApi is declared in Java, so its suspending calls take the continuation as a last
 * parameter and Kotlin cannot call them as suspend functions. Each function here is the suspending
 * form of one of those calls: it hands the caller's continuation to the Retrofit method, which
 * either returns the response at once or COROUTINE_SUSPENDED and resumes the caller later.
 */

suspend fun BackendApi.authenticate(
    email: String?, deviceUid: String?, build: String?, version: String?, deviceType: String?,
    deviceOs: String?, platformId: Int, timeZoneOffsetHours: String?
): ApiResponse<Authentication> = suspendCoroutineUninterceptedOrReturn {
    authenticate(email, deviceUid, build, version, deviceType, deviceOs, platformId, timeZoneOffsetHours, it)
}

suspend fun BackendApi.createDiscountComment(
    storeId: Int, discountId: String?, longitude: Float, latitude: Float, message: String?
): ApiResponse<Comment> = suspendCoroutineUninterceptedOrReturn {
    createDiscountComment(storeId, discountId, longitude, latitude, message, it)
}

suspend fun BackendApi.fetchUser(): ApiResponse<User> =
    suspendCoroutineUninterceptedOrReturn { fetchUser(it) }

suspend fun BackendApi.getAppVersion(
    deviceUid: String?, platform: String?, platformId: Int, version: String?
): ApiResponse<BaseResponse2<AppVersion>> = suspendCoroutineUninterceptedOrReturn {
    getAppVersion(deviceUid, platform, platformId, version, it)
}

suspend fun BackendApi.getGameConfig(): ApiResponse<BaseResponse2<GameData>> =
    suspendCoroutineUninterceptedOrReturn { getGameConfig(it) }

suspend fun BackendApi.getHeader(latitude: String?, longitude: String?): ApiResponse<BaseResponse2<HeaderBaseData>> =
    suspendCoroutineUninterceptedOrReturn { getHeader(latitude, longitude, it) }

suspend fun BackendApi.getLoyaltyUserCard(): ApiResponse<BaseResponse2<LoyaltyUserCard>> =
    suspendCoroutineUninterceptedOrReturn { getLoyaltyUserCard(it) }

suspend fun BackendApi.getPageV2(
    id: String?, latitude: Float?, longitude: Float?, isFirstLogin: Boolean?, geoStatus: Boolean?
): ApiResponse<BaseResponse2<DiscountsFeedResponse>> = suspendCoroutineUninterceptedOrReturn {
    getPageV2(id, latitude, longitude, isFirstLogin, geoStatus, it)
}

/** path is the route (sent unencoded), lat and lng the coordinates sent with it. */
suspend fun BackendApi.getRouteV2(path: String?, lat: Double?, lng: Double?): ApiResponse<BaseResponse2<BarcodeComponentData>> =
    suspendCoroutineUninterceptedOrReturn { getRouteV2(path, lat, lng, it) }

suspend fun BackendApi.getSmsCode(otpModel: OTPV4Model): ApiResponse<BaseResponse2<OTPResponse>> =
    suspendCoroutineUninterceptedOrReturn { getSmsCode(otpModel, it) }

suspend fun BackendApi.listMapStores(filters: AppliedFiltersData): ApiResponse<BaseResponse2<StoreMapData>> =
    suspendCoroutineUninterceptedOrReturn { listMapStores(filters, it) }

suspend fun BackendApi.loginLoyaltyAuthenticate(email: String?, password: String?): ApiResponse<CheckAuthenticationData> =
    suspendCoroutineUninterceptedOrReturn { loginLoyaltyAuthenticate(email, password, it) }

suspend fun BackendApi.loginLoyaltyExtra(email: String?, password: String?): ApiResponse<CheckAuthenticationData> =
    suspendCoroutineUninterceptedOrReturn { loginLoyaltyExtra(email, password, it) }

suspend fun BackendApi.logoutLoyalty(): ApiResponse<BaseResponse> =
    suspendCoroutineUninterceptedOrReturn { logoutLoyalty(it) }

suspend fun BackendApi.postAdvancedWebview(data: String?): ApiResponse<BaseResponse> =
    suspendCoroutineUninterceptedOrReturn { postAdvancedWebview(data, it) }

suspend fun BackendApi.postModal(url: String?, data: HashMap<String, String>): ApiResponse<BaseResponse2<PostModalResponse>> =
    suspendCoroutineUninterceptedOrReturn { postModal(url, data, it) }

suspend fun BackendApi.redeemGameReward(id: String?): ApiResponse<BaseResponse> =
    suspendCoroutineUninterceptedOrReturn { redeemGameReward(id, it) }

/** A null storeId unsets the default store. */
suspend fun BackendApi.setDefaultStore(storeId: String?): ApiResponse<BaseResponse> =
    suspendCoroutineUninterceptedOrReturn { setDefaultStore(storeId, it) }

suspend fun BackendApi.setFavoriteStore(storeId: Int, favorite: Boolean): ApiResponse<BaseResponse> =
    suspendCoroutineUninterceptedOrReturn { setFavoriteStore(storeId, favorite, it) }

suspend fun BackendApi.setRecoveryEmail(data: HashMap<String, String>): ApiResponse<ResponseBody> =
    suspendCoroutineUninterceptedOrReturn { setRecoveryEmail(data, it) }

suspend fun BackendApi.shareApp(platform: String?): ApiResponse<BaseResponse> =
    suspendCoroutineUninterceptedOrReturn { shareApp(platform, it) }

suspend fun BackendApi.shareDiscount(
    platform: String?, discountId: String?, storeId: String?, latitude: Float, longitude: Float
): ApiResponse<BaseResponse> = suspendCoroutineUninterceptedOrReturn {
    shareDiscount(platform, discountId, storeId, latitude, longitude, it)
}

suspend fun BackendApi.submitAgeGate(
    dateOfBirth: String?, timeZone: String?, landingPageId: String?
): ApiResponse<BaseResponse2<ValidateEmailData>> = suspendCoroutineUninterceptedOrReturn {
    submitAgeGate(dateOfBirth, timeZone, landingPageId, it)
}
