package app.network;

import android.content.Context;

import common.DeviceInfo;
import app.media.SwitchDispatcher;
import app.api.ServiceFactory;

import com.GoodtoGo.finder.R;
import com.google.android.gms.internal.measurement.r3_2;

/**
 * This holds the shared service in a static field.
 */
public final class ServiceHolder {

    public static BackendApi service;

    /**
     * Each construction overwrites the shared static service.
     */
    public ServiceHolder(BackendApi rtServiceEndpoint) {
        service = rtServiceEndpoint;
    }

    /**
     * Device id sent in the RTW token header of every backend request once the splash screen has
     * set it; null until then, and no header is sent.
     */
    public static volatile String rtwToken;

    /** Header that carries rtwToken (added by AuthInterceptor). */
    public static final String RTW_TOKEN_HEADER = "X-RTW-Token";

    /** From now on every backend request carries the given device id in the RTW token header. */
    public void addRtwTokenHeader(String deviceUid) {
        rtwToken = deviceUid;
    }

    /** The shared service, for callers that hold an injected ServiceHolder. */
    public BackendApi getBackendApi() {
        return service;
    }

    /**
     * The token is registered through ServiceFactory rather than the static field, and the
     * platform name comes from a string resource.
     */
    public static void registerDevice(Context context, String token, SwitchDispatcher listener) {
        ServiceFactory.getService().registerNotifications(token, context.getString(R.string.platform), DeviceInfo.getDeviceUid(context))
                .enqueue(new r3_2(listener, 4));
    }
}
