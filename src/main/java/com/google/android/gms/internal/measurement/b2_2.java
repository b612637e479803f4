package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

/**
 * Watches the Google services settings provider; any change marks the cache of c2_2 to be
 * started over at its next read.
 */
public final class b2_2 extends ContentObserver {
    public final int kind;

    public b2_2(int kind) {
        super(null);
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        c2_2.e.set(true);
    }
}
