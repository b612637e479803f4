package profiler;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * One network sample of the session profiler: the connection type ("WIFI", "Cellular" with its
 * subtype, or "no_connection").
 */
public final class NetworkState {
    public final long timestamp;
    public final String type;

    public NetworkState(String type) {
        this.timestamp = System.currentTimeMillis();
        this.type = type;
    }

    @SuppressWarnings("deprecation")
    public static NetworkState fromContext(Context context) {
        String type = "no_connection";
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
            if (info != null && info.isConnected()) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    type = "WIFI";
                } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    type = "Cellular " + info.getSubtypeName();
                } else {
                    type = info.getTypeName();
                }
            }
        } catch (SecurityException e) {
            // Without ACCESS_NETWORK_STATE the state is unknown; it is recorded as no connection.
        }
        return new NetworkState(type);
    }
}
