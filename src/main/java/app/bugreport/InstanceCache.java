package app.bugreport;

import java.util.HashMap;

import app.core.EventLogger;
import app.core.FirelogOptions;

/**
 * Makes one instance per key on first request and hands out the same instance afterwards. kind
 * selects what is made: 1 makes the EventLogger for a FirelogOptions key.
 */
public final class InstanceCache {
    public final int kind;
    private final HashMap instances = new HashMap();

    public InstanceCache(int kind) {
        this.kind = kind;
    }

    public final Object get(Object key) {
        synchronized (this.instances) {
            Object instance = this.instances.get(key);
            if (instance == null) {
                instance = create(key);
                this.instances.put(key, instance);
            }
            return instance;
        }
    }

    private Object create(Object key) {
        switch (this.kind) {
            case 1:
                return new EventLogger((FirelogOptions) key);
            default:
                throw new IllegalArgumentException("No instances of kind " + this.kind);
        }
    }
}
