/*
 * Singleton flag reader over a8_2.b and c8_2.d: zza() is called first, then the Long from
 * c8_2.d.c() is narrowed to int, dropping its high 32 bits.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.internal.measurement.c8_2;

import java.util.List;

public final class IntFlagSupplierSecond implements SwipeTouchListener {
    public static final IntFlagSupplierSecond INSTANCE = new IntFlagSupplierSecond();

    @Override
    public final Object get() {
        List flags = SessionTimeTrackerProvider.INSTANCE;
        a8_2.b.zza();
        return (int) ((Long) c8_2.d.c()).longValue();
    }
}
