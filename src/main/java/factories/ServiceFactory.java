package factories;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.adapters.CommonAdapters;
import core.Instabug;
import model.SessionNetwork;

/**
 * Reads what a session records about the device's services.
 */
public final class ServiceFactory {

    private ServiceFactory() {
    }

    /**
     * The network in use now: the connection type ("WIFI", "MOBILE", ... or "NO_CONNECTION") and
     * the mobile carrier's name. Without a context both are null.
     */
    public static SessionNetwork getNetwork(CommonAdapters adapters) {
        Context context = Instabug.getContext();
        if (context == null) {
            return new SessionNetwork(null, null);
        }
        String connectionType = "NO_CONNECTION";
        String carrier = null;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                connectionType = info.getTypeName();
            }
        } catch (SecurityException e) {
            // Without ACCESS_NETWORK_STATE the type stays unknown.
            connectionType = null;
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            String name = telephony.getNetworkOperatorName();
            if (name != null && !name.isEmpty()) {
                carrier = name;
            }
        }
        return new SessionNetwork(connectionType, carrier);
    }
}
