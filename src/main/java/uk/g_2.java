package uk;

/**
 * Map helpers (Kotlin's mapCapacity): r is the capacity a hash map needs to hold expectedSize
 * entries without growing.
 */
public final class g_2 {
    private g_2() {
    }

    public static int r(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
