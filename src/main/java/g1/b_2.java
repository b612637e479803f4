package g1;

import androidx.core.util.ObjectsCompat;

/**
 * Adapter: null-safe equality over core's ObjectsCompat.
 */
public final class b_2 {

    private b_2() {
    }

    public static boolean a(Object first, Object second) {
        return ObjectsCompat.equals(first, second);
    }
}
