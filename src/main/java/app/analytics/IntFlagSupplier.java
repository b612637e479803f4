/*
 * Singleton flag reader: after calling zza() on u7_2.b, get() returns w7_2.C.c() as a Long
 * narrowed to int, which keeps only its low 32 bits.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.u7_2;
import com.google.android.gms.internal.measurement.w7_2;

import java.util.List;

public final class IntFlagSupplier implements SwipeTouchListener {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        List flags = SessionTimeTrackerProvider.INSTANCE;
        u7_2.b.zza();
        return (int) ((Long) w7_2.C.c()).longValue();
    }
}
