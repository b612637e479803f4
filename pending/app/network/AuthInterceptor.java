package app.network;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.appcompat.widget.v_2;

import app.dialogs.AppConfig;
import app.dialogs.PrefsStore;

import app.core.rb_2;

import com.torlarel.app.activity.SplashActivity;
import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.CheckAuthentication;
import com.torlarel.app.model.CheckAuthenticationData;
import com.torlarel.app.model.TokenData;

import common.DeviceInfo;

import j$.time.OffsetDateTime;
import j$.time.ZoneId;

import service.ServiceFactory;

import tr.i0_2;
import tr.n0_2;
import tr.q0_2;
import tr.z_2;

/**
 * Interceptor that adds Accept and X-Auth-Token headers. It authenticates again on 401 or 403 and
 * retries once. On a 426 whose body asks for a restart, it relaunches the splash screen.
 */
public final class AuthInterceptor implements z_2 {
   public final int platformId;
   public final Context context;
   public long loginType;

   public AuthInterceptor(int platformId, Context context) {
      this.platformId = platformId;
      this.context = context;
      // Login type defaults to 2. Type 4 refreshes the SMS token, type 3 calls checkAuthStatusV3,
      // and every other type calls checkAuthStatus.
      this.loginType = 2L;
   }

   @Override
   public final n0_2 a(yr.f_2 chain) {
      // The lock is held across every network call, so concurrent requests wait and only one
      // re-authentication runs at a time.
      synchronized (this) {
         v_2 request = chain.f;
         i0_2 builder = new i0_2(request);
         builder.c.a("Accept", "application/json");
         String token = AppConfig.authToken;
         builder.c.a("X-Auth-Token", token);
         // Login type is re-read from the app config on each request, so the current config
         // decides the re-authentication path.
         if (PrefsStore.getAppConfig() != null && PrefsStore.getAppConfig().appLoginType != null) {
            Number version = PrefsStore.getAppConfig().appLoginType.getVersion();
            this.loginType = version.longValue();
         }
         n0_2 response = chain.b(builder.a());
         int code = response.e;
         if (code != 403 && code != 401) {
            if (code != 426) {
               return response;
            }
            // 426: the server may ask for the app to be restarted
            q0_2 body = response.D;
            boolean restartRequired = false;
            if (body != null) {
               String message = body.q();
               if (message != null && lr.k_2.T(message, "The app needs to restart", false)) {
                  restartRequired = true;
               }
            }
            if (!restartRequired) {
               return response;
            }
            // Stored preferences are cleared before the relaunch. Control then falls through to
            // the last line, which resends the original request.
            PrefsStore.reset();
            Intent intent = new Intent(this.context, SplashActivity.class);
            intent.addFlags(335577088);
            this.context.startActivity(intent);
         } else {
            // 401/403: authenticate again and retry with the new token
            response.close();
            long currentLoginType = this.loginType;
            if (currentLoginType == 4L) {
               BackendApi api = ServiceFactory.getBackendApi();
               String refreshToken = PrefsStore.preferences.getString("refresh_auth_token", null);
               String deviceId = DeviceInfo.getDeviceId(this.context);
               int platformId = this.platformId;
               String model = Build.MODEL;
               String osVersion = Build.VERSION.RELEASE.toString();
               String utcOffset = OffsetDateTime.now(ZoneId.systemDefault()).getOffset().toString();
               // Blocking synchronous call made on the interceptor's thread while the lock is
               // held.
               js.q0_2 refreshResponse = api.refreshSmsToken(refreshToken, deviceId, platformId, "1690945935", "39.01.07", model, osVersion, lr.k_2.i0(utcOffset, ":", "")).d();
               if (refreshResponse.a()) {
                  BaseResponse2 responseBody = (BaseResponse2) refreshResponse.b;
                  String newToken;
                  TokenData tokenData;
                  if (responseBody != null && (tokenData = (TokenData) responseBody.getData()) != null) {
                     newToken = tokenData.getToken();
                  } else {
                     newToken = null;
                  }
                  // String.valueOf turns a missing token into the text "null".
                  AppConfig.authToken = String.valueOf(newToken);
                  BaseResponse2 savedBody = (BaseResponse2) refreshResponse.b;
                  PrefsStore.saveToken(savedBody != null ? (TokenData) savedBody.getData() : null);
                  builder.c("Accept", "application/json");
                  rb_2.e(newToken);
                  builder.c("X-Auth-Token", newToken);
                  // The retry's result is returned as it is, so a second 401 or 403 is not
                  // retried.
                  return chain.b(builder.a());
               }
               return response;
            }
            js.c_2<CheckAuthentication> call;
            if (currentLoginType == 3L) {
               BackendApi api = ServiceFactory.getBackendApi();
               String deviceId = DeviceInfo.getDeviceId(this.context);
               int platformId = this.platformId;
               String model = Build.MODEL;
               String osVersion = Build.VERSION.RELEASE.toString();
               String utcOffset = OffsetDateTime.now(ZoneId.systemDefault()).getOffset().toString();
               call = api.checkAuthStatusV3(deviceId, platformId, "1690945935", "39.01.07", model, osVersion, lr.k_2.i0(utcOffset, ":", ""));
            } else {
               BackendApi api = ServiceFactory.getBackendApi();
               String deviceId = DeviceInfo.getDeviceId(this.context);
               int platformId = this.platformId;
               String model = Build.MODEL;
               String osVersion = Build.VERSION.RELEASE.toString();
               String utcOffset = OffsetDateTime.now(ZoneId.systemDefault()).getOffset().toString();
               call = api.checkAuthStatus(deviceId, platformId, "1690945935", "39.01.07", model, osVersion, lr.k_2.i0(utcOffset, ":", ""));
            }
            js.q0_2 authResponse = call.d();
            // When the status call does not succeed, control reaches the last line and the
            // original request is sent again.
            if (authResponse.a()) {
               CheckAuthentication responseBody = (CheckAuthentication) authResponse.b;
               String authToken;
               CheckAuthenticationData checkAuthenticationData;
               if (responseBody != null && (checkAuthenticationData = responseBody.getCheckAuthenticationData()) != null) {
                  authToken = checkAuthenticationData.getAuthToken();
               } else {
                  authToken = null;
               }
               AppConfig.authToken = String.valueOf(authToken);
               CheckAuthentication savedBody = (CheckAuthentication) authResponse.b;
               PrefsStore.saveCheckAuth(savedBody != null ? savedBody.getCheckAuthenticationData() : null);
               builder.c("Accept", "application/json");
               rb_2.e(authToken);
               builder.c("X-Auth-Token", authToken);
               return chain.b(builder.a());
            }
         }
      }
      // Sends chain.f as originally received, without the headers added above.
      return chain.b(chain.f);
   }
}
