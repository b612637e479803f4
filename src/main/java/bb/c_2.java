package bb;

import android.util.Log;

import app.dispatch4.p1_2;

import eb.d_2;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The crash reporter's call for its settings: a is the settings URL of the app and f the logger.
 * e builds the query from the request, a the GET, b adds the headers that describe the app and
 * device, and f reads the answer (null unless the server answered 200 to 203 with JSON).
 */
public final class c_2 {
    public final String a;
    public final qi.a_2 f;

    public c_2(String url, qi.a_2 logger) {
        this.a = url;
        this.f = logger;
    }

    public static HashMap e(d_2 request) {
        HashMap<String, String> params = new HashMap<>();
        params.put("build_version", request.h);
        params.put("display_version", request.g);
        params.put("source", Integer.toString(request.i));
        if (request.f != null && !request.f.isEmpty()) {
            params.put("instance", request.f);
        }
        return params;
    }

    public wa.b_2 a(HashMap queryParams) {
        return new wa.b_2(a, queryParams)
                .c("User-Agent", "Crashlytics Android SDK")
                .c("X-CRASHLYTICS-DEVELOPER-TOKEN", "");
    }

    public static void b(wa.b_2 request, d_2 appInfo) {
        request.c("X-CRASHLYTICS-GOOGLE-APP-ID", appInfo.a)
                .c("X-CRASHLYTICS-API-CLIENT-TYPE", "android")
                .c("Accept", "application/json")
                .c("X-CRASHLYTICS-DEVICE-MODEL", appInfo.b)
                .c("X-CRASHLYTICS-OS-BUILD-VERSION", appInfo.c)
                .c("X-CRASHLYTICS-OS-DISPLAY-VERSION", appInfo.d)
                .c("X-CRASHLYTICS-INSTALLATION-ID", appInfo.e);
    }

    public JSONObject f(p1_2 response) {
        int code = response.a;
        f.h("Settings response code was: " + code, null);
        if (code == 200 || code == 201 || code == 202 || code == 203) {
            try {
                return new JSONObject(response.b);
            } catch (JSONException | NullPointerException ex) {
                f.h("Failed to parse settings JSON from " + a, ex);
                f.h("Settings response " + response.b, null);
                return null;
            }
        }
        if (f.d(Log.ERROR)) {
            Log.e(f.a, "Settings request failed; (status: " + code + ") from " + a, null);
        }
        return null;
    }
}
