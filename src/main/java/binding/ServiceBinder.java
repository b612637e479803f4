/*
 * A single shared instance that forwards bind and unbind calls to the given Context, so that
 * service binding can be routed through one object.
 */
package binding;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Binds to services on behalf of the SDK.
 */
public final class ServiceBinder {
    private static final ServiceBinder INSTANCE = new ServiceBinder();

    private ServiceBinder() {
    }

    public static ServiceBinder getInstance() {
        return INSTANCE;
    }

    /**
     * Returns what Context.bindService reports: true when the system accepted the bind request.
     */
    public boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
        return context.bindService(intent, connection, flags);
    }

    /**
     * The connection must be one earlier passed to bindService, because Context.unbindService
     * throws IllegalArgumentException for an unregistered connection.
     */
    public void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
