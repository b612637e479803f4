package com.google.android.gms.internal.measurement;

/**
 * Hands out the one c8_2 flag set. Asking for it first makes sure its flags are created before
 * any of them is read.
 */
public final class a8_2 {
    public static final a8_2 b = new a8_2();

    private final t7_2 flags = new c8_2();

    public final t7_2 zza() {
        return flags;
    }
}
