package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.mb_2;

import java.util.ArrayList;

/**
 * A component of the measurement service hub (StoreFilter). Its host is the hub; it must be
 * initialized once before use (see StoreFilter.checkInitialized).
 */
public abstract class ServiceComponent extends ServiceContainer {
    public boolean initialized;

    protected ServiceComponent(StoreFilter storeFilter) {
        super();
        this.host = storeFilter;
        storeFilter.componentCreated();
    }

    /** Whether initialize() has work to do for this component. */
    public abstract boolean shouldInitialize();

    /** Runs the component's own setup, if it has any; a component is initialized only once. */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (shouldInitialize()) {
            onInitialize();
        }
        ((StoreFilter) this.host).componentInitialized();
        this.initialized = true;
    }

    /** The component's setup; called by initialize() when shouldInitialize() says so. */
    protected void onInitialize() {
    }

    public final AnalyticsLog logger() {
        AnalyticsLog log = ((StoreFilter) this.host).log;
        StoreFilter.checkCreated(log);
        return log;
    }

    /**
     * Answers a wrapper callback with a list, under the key "r" of the reply bundle. A callback
     * that fails is logged, not rethrown.
     */
    public final void deliverList(mb_2 callback, ArrayList list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("r", list);
        try {
            callback.w(bundle);
        } catch (RemoteException e) {
            logger().callbackError.logWithValue(e, "Error returning bundle list to wrapper");
        }
    }
}
