/*
 * Singleton flag reader: get() calls zza() on da_2.b, then returns fa_2.b.c() cast to Double and
 * unboxed; a value of any other type fails the cast.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.da_2;
import com.google.android.gms.internal.measurement.fa_2;

import java.util.List;

public final class DoubleFlagSupplier implements SwipeTouchListener {
    public static final DoubleFlagSupplier INSTANCE = new DoubleFlagSupplier();

    @Override
    public final Object get() {
        List flags = SessionTimeTrackerProvider.INSTANCE;
        da_2.b.zza();
        return ((Double) fa_2.b.c()).doubleValue();
    }
}
