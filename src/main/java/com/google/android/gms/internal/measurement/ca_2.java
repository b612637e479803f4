package com.google.android.gms.internal.measurement;

/**
 * Hands out the one ea_2 flag set. Asking for it first makes sure its flags are created before
 * any of them is read.
 */
public final class ca_2 {
    public static final ca_2 b = new ca_2();

    private final t7_2 flags = new ea_2();

    public final t7_2 zza() {
        return flags;
    }
}
