package com.google.android.gms.internal.measurement;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The cache of values read from the Google services settings provider (a: one value by key, b:
 * all values under the prefixes m). f holds the text values read, g to j typed values parsed
 * from them; e is set when the provider reports a change, which makes the next read start over;
 * k marks the cache's generation and l whether the prefixes were bulk-loaded. Access holds the
 * lock on this class.
 */
public final class c2_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Uri b = Uri.parse("content://com.google.android.gsf.gservices/prefix");
    public static final AtomicBoolean e = new AtomicBoolean();
    public static HashMap f;
    public static final HashMap g = new HashMap();
    public static final HashMap h = new HashMap();
    public static final HashMap i = new HashMap();
    public static final HashMap j = new HashMap();
    public static Object k;
    public static boolean l;
    /** The key prefixes whose values are loaded all at once; none unless set. */
    public static String[] m = new String[0];

    private c2_2() {
    }

    /** Keeps value (null for none) for key, unless the cache was started over since token. */
    public static synchronized void a(Object token, String key, String value) {
        if (token == k && f != null) {
            f.put(key, value);
        }
    }
}
