/*
 * A shared singleton keeping two static flags, loaded and usageExceeded, that refresh reloads from
 * a named preferences file. The file is reached through the context from getContext, and
 * UsageExceededHandler writes the same key refresh reads.
 */
package lanvalin;

import android.content.SharedPreferences;

import android.content.Context;

import prefs.PrefsFactory;


import core.Instabug;

public final class LanvaLinCache implements UsageState {
    public final static LanvaLinCache INSTANCE = new LanvaLinCache();
    public static boolean loaded;
    /**
     * volatile so a value written on one thread is seen by reads on others.
     */
    public static volatile boolean usageExceeded;

    /**
     * Returns null while no context is available; callers must handle that.
     */
    public final static SharedPreferences getPreferences() {
        Context context = Instabug.getContext();
        if (context == null) {
            return null;
        }
        return PrefsFactory.getPreferences(context, "instabug_bug_reporting");
    }

    public final void refresh() {
        synchronized (this) {
            SharedPreferences prefs = getPreferences();
            boolean exceeded = false;
            if (prefs != null) {
                exceeded = prefs.getBoolean("bug_reporting_usage_exceeded", false);
            }
            // loaded becomes true even when no preferences exist, with usageExceeded then false.
            loaded = true;
            usageExceeded = exceeded;
        }
    }
}
