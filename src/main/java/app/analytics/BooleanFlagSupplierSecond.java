/*
 * Singleton flag reader over a8_2.b and c8_2.c: get() calls zza() first, then returns c8_2.c.c()
 * cast to Boolean as a boolean, boxed again by the Object return type.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.internal.measurement.c8_2;

import java.util.List;

public final class BooleanFlagSupplierSecond implements SwipeTouchListener {
    public static final BooleanFlagSupplierSecond INSTANCE = new BooleanFlagSupplierSecond();

    @Override
    public final Object get() {
        List flags = SessionTimeTrackerProvider.INSTANCE;
        a8_2.b.zza();
        return ((Boolean) c8_2.c.c()).booleanValue();
    }
}
