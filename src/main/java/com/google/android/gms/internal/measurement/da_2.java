package com.google.android.gms.internal.measurement;

/**
 * Hands out the one fa_2 flag set. Asking for it first makes sure its flags are created before
 * any of them is read.
 */
public final class da_2 {
    public static final da_2 b = new da_2();

    private final t7_2 flags = new fa_2();

    public final t7_2 zza() {
        return flags;
    }
}
