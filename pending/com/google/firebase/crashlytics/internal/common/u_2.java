package com.google.firebase.crashlytics.internal.common;

/**
 * The crash reporting controller: error records are queued on its background worker f, which
 * writes them one after another.
 */
public final class u_2 {
    public final g_2 f;

    public u_2(g_2 worker) {
        this.f = worker;
    }
}
