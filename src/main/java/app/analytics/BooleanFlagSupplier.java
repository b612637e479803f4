/*
 * Singleton flag reader: get() first calls zza() on ca_2.b, then returns the value of ea_2.a.c()
 * cast to Boolean and unboxed, boxed again as the Object result.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.ca_2;
import com.google.android.gms.internal.measurement.ea_2;

import java.util.List;

public final class BooleanFlagSupplier implements SwipeTouchListener {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public final Object get() {
        List flags = SessionTimeTrackerProvider.INSTANCE;
        ca_2.b.zza();
        return ((Boolean) ea_2.a.c()).booleanValue();
    }
}
