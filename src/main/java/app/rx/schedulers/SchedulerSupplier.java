/*
 * A single zero-argument supplier whose get reads the flags from SingletonHolder on every call and
 * returns their isAvailable result.
 */
package app.rx.schedulers;

import app.callbacks.ValueSource;
import app.flags2.FeatureFlags;
import kotlin.jvm.internal.Lambda;
import locator.SingletonHolder;

public final class SchedulerSupplier extends Lambda implements ValueSource {
    public static final SchedulerSupplier INSTANCE = new SchedulerSupplier();

    public SchedulerSupplier() {
        super(0);
    }

    @Override
    public final Object get() {
        SingletonHolder singletonHolder = SingletonHolder.INSTANCE;
        return ((FeatureFlags) SingletonHolder.getFlags()).isAvailable();
    }
}
