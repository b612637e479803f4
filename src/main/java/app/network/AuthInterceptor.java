/*
 * Adds JSON and auth-token headers to every outgoing OkHttp request and reacts to the reply: 401
 * or 403 triggers a synchronous re-authentication through BackendApi and a retry with the new
 * token, while a 426 whose body asks for a restart clears stored preferences and relaunches
 * SplashActivity. The token lives in the static AppConfig.lastRoute, so a refreshed token also
 * reaches later requests, and refreshed data is persisted through PrefsStore.
 */
package app.network;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.dialogs.AppConfig;
import app.dialogs.PrefsStore;

import app.core.AppUtils;

import com.torlarel.app.activity.SplashActivity;
import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.CheckAuthentication;
import com.torlarel.app.model.CheckAuthenticationData;
import com.torlarel.app.model.TokenData;

import common.DeviceInfo;

import java.time.OffsetDateTime;
import java.time.ZoneId;

import app.api.ServiceFactory;

import retrofit2.Call;

public final class AuthInterceptor implements Interceptor {
   public final int platformId;
   public final Context context;
   /**
    * Selects the re-authentication path: 4 refreshes an SMS token, 3 uses checkAuthStatusV3, and
    * any other value, including the initial 2, uses checkAuthStatus.
    */
   public long loginType;

   public AuthInterceptor(int platformId, Context context) {
      this.platformId = platformId;
      this.context = context;
      this.loginType = 2L;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
      // Holding the monitor makes concurrent requests through this interceptor run one at a time,
      // so only one of them can be re-authenticating and replacing the shared token at once.
      synchronized (this) {
         Request request = chain.request();
         Request.Builder builder = request.newBuilder();
         // addHeader appends, so the header(...) calls on the retry paths replace these values
         // instead of adding duplicates.
         builder.addHeader("Accept", "application/json");
         String token = AppConfig.lastRoute;
         builder.addHeader("X-Auth-Token", token);
         String rtwToken = ServiceHolder.rtwToken;
         if (rtwToken != null) {
            builder.header(ServiceHolder.RTW_TOKEN_HEADER, rtwToken);
         }
         // Re-read before each request so a newly saved login type takes effect at once; without a
         // stored config the previous value is kept.
         if (PrefsStore.getAppConfig() != null && PrefsStore.getAppConfig().appLoginType != null) {
            Number version = PrefsStore.getAppConfig().appLoginType.getVersion();
            this.loginType = version.longValue();
         }
         Response response = chain.proceed(builder.build());
         int code = response.code();
         // Any status other than 401, 403 or 426 is returned untouched.
         if (code != 403 && code != 401) {
            if (code != 426) {
               return response;
            }
            // 426: the server may ask for the app to be restarted
            ResponseBody body = response.body();
            boolean restartRequired = false;
            if (body != null) {
               // peekBody copies the body without consuming it, so a 426 that does not ask for a
               // restart is still returned with a readable body.
               String message = response.peekBody(Long.MAX_VALUE).string();
               if (message != null && StringsKt.contains(message, "The app needs to restart", false)) {
                  restartRequired = true;
               }
            }
            if (!restartRequired) {
               return response;
            }
            // A restart closes this reply, clears stored preferences and starts SplashActivity
            // with the given intent flags, then falls through to the final resend below.
            response.close();
            PrefsStore.clear2();
            Intent intent = new Intent(this.context, SplashActivity.class);
            intent.addFlags(335577088);
            this.context.startActivity(intent);
         } else {
            // 401/403: authenticate again and retry with the new token
            response.close();
            // The rejected response was closed first so its connection is released before the
            // request is sent again.
            long currentLoginType = this.loginType;
            if (currentLoginType == 4L) {
               BackendApi api = ServiceFactory.getBackendApi();
               String refreshToken = PrefsStore.prefs.getString("refresh_auth_token", null);
               String deviceId = DeviceInfo.getDeviceId(this.context);
               int platformId = this.platformId;
               String model = Build.MODEL;
               String osVersion = Build.VERSION.RELEASE.toString();
               // The offset loses its colon before sending, so +05:30 becomes +0530, and UTC,
               // printed as Z, stays Z.
               String utcOffset = OffsetDateTime.now(ZoneId.systemDefault()).getOffset().toString();
               // execute() runs the refresh synchronously on this request's thread while the
               // monitor is still held.
               retrofit2.Response refreshResponse = api.refreshSmsToken(refreshToken, deviceId, platformId, "1690945935", "39.01.07", model, osVersion, StringsKt.replace(utcOffset, ":", "", false)).execute();
               if (refreshResponse.isSuccessful()) {
                  BaseResponse2 responseBody = (BaseResponse2) refreshResponse.body();
                  String newToken;
                  TokenData tokenData;
                  if (responseBody != null && (tokenData = (TokenData) responseBody.getData()) != null) {
                     newToken = tokenData.getToken();
                  } else {
                     newToken = null;
                  }
                  if (newToken == null) {
                     // Without a new token, or after a failed refresh, the request is resent with
                     // the headers built above, still carrying the old token.
                     return chain.proceed(builder.build());
                  }
                  // A missing token has returned above, so the stored token is only replaced by a real one.
                  AppConfig.lastRoute = String.valueOf(newToken);
                  BaseResponse2 savedBody = (BaseResponse2) refreshResponse.body();
                  PrefsStore.saveToken(savedBody != null ? (TokenData) savedBody.getData() : null);
                  builder.header("Accept", "application/json");
                  AppUtils.requireNonNull(newToken);
                  builder.header("X-Auth-Token", newToken);
                  // The retry carries the new token, and its response is returned as-is even if it
                  // is again 401 or 403.
                  return chain.proceed(builder.build());
               }
               return chain.proceed(builder.build());
            }
            Call<CheckAuthentication> call;
            if (currentLoginType == 3L) {
               BackendApi api = ServiceFactory.getBackendApi();
               String deviceId = DeviceInfo.getDeviceId(this.context);
               int platformId = this.platformId;
               String model = Build.MODEL;
               String osVersion = Build.VERSION.RELEASE.toString();
               String utcOffset = OffsetDateTime.now(ZoneId.systemDefault()).getOffset().toString();
               // Both status checks send the same device, platform and time-zone parameters as the
               // refresh call, minus the refresh token.
               call = api.checkAuthStatusV3(deviceId, platformId, "1690945935", "39.01.07", model, osVersion, StringsKt.replace(utcOffset, ":", "", false));
            } else {
               BackendApi api = ServiceFactory.getBackendApi();
               String deviceId = DeviceInfo.getDeviceId(this.context);
               int platformId = this.platformId;
               String model = Build.MODEL;
               String osVersion = Build.VERSION.RELEASE.toString();
               String utcOffset = OffsetDateTime.now(ZoneId.systemDefault()).getOffset().toString();
               call = api.checkAuthStatus(deviceId, platformId, "1690945935", "39.01.07", model, osVersion, StringsKt.replace(utcOffset, ":", "", false));
            }
            retrofit2.Response authResponse = call.execute();
            if (authResponse.isSuccessful()) {
               CheckAuthentication responseBody = (CheckAuthentication) authResponse.body();
               String authToken;
               CheckAuthenticationData checkAuthenticationData;
               if (responseBody != null && (checkAuthenticationData = responseBody.getCheckAuthenticationData()) != null) {
                  authToken = checkAuthenticationData.getAuthToken();
               } else {
                  authToken = null;
               }
               if (authToken == null) {
                  // With no auth token the request is resent as originally received, without the
                  // Accept, token or RTW headers added here.
                  return chain.proceed(chain.request());
               }
               AppConfig.lastRoute = String.valueOf(authToken);
               CheckAuthentication savedBody = (CheckAuthentication) authResponse.body();
               // Persists the authentication data, while the lastRoute assignment above gives
               // following requests the new token.
               PrefsStore.saveCheckAuth(savedBody != null ? savedBody.getCheckAuthenticationData() : null);
               builder.header("Accept", "application/json");
               AppUtils.requireNonNull(authToken);
               builder.header("X-Auth-Token", authToken);
               return chain.proceed(builder.build());
            }
         }
      }
      // Sends chain.request() as originally received, without the headers added above.
      return chain.proceed(chain.request());
   }
}
