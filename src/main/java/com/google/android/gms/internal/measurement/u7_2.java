package com.google.android.gms.internal.measurement;

/**
 * Hands out the one set of measurement configuration flags (w7_2). Asking for it first makes
 * sure the flags are created before any of them is read.
 */
public final class u7_2 {
    public static final u7_2 b = new u7_2();

    private final t7_2 flags = new w7_2();

    public final t7_2 zza() {
        return flags;
    }
}
