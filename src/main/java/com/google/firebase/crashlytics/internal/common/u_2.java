package com.google.firebase.crashlytics.internal.common;

import android.content.Context;

import app.core.BugReportStore;

/**
 * The crash reporting controller: error records are queued on its background worker f, which
 * writes them one after another. It also holds what the report uploader is made from: the app
 * context b, the store g that the report calls send through, the app's ids j, the manager of the
 * reports on disk m and the check n that tells whether an exception is being handled.
 */
public final class u_2 {
    public final g_2 f;
    /** The application context. */
    public Context b;
    /** The store that the report calls send through. */
    public BugReportStore g;
    /** The app's ids; j.b is the id that reports are filed under. */
    public AppIds j;
    /** The manager of the reports kept on disk. */
    public Object m;
    /** Tells whether an uncaught exception is being handled right now. */
    public Object n;

    public u_2(g_2 worker) {
        this.f = worker;
    }

    public u_2(g_2 worker, Context context, BugReportStore store, AppIds appIds, Object reportManager, Object handlingCheck) {
        this.f = worker;
        this.b = context;
        this.g = store;
        this.j = appIds;
        this.m = reportManager;
        this.n = handlingCheck;
    }

    /**
     * The ids of the app that reports are filed under: b is the app id, a the package name.
     */
    public static final class AppIds {
        public final String a;
        public final String b;

        public AppIds(String packageName, String appId) {
            this.a = packageName;
            this.b = appId;
        }
    }
}
