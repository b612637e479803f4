package com.instabug.library.core.plugin;

import android.content.Context;
import android.util.Log;

import com.instabug.apm.APMPlugin;
import com.instabug.bug.BugPlugin;
import com.instabug.crash.CrashPlugin;
import com.instabug.survey.SurveyPlugin;

import java.util.ArrayList;

/**
 * The plugin manager: keeps the SDK's plugins ({@link a_2}) and passes the SDK's life events on to
 * them. The list is made the first time the SDK starts; work on it holds the lock {@link #a}.
 */
public final class d_2 {

    /** Lock for the plugin list. */
    public static final Object a = new Object();

    /** The plugins; null until the SDK first starts. */
    public static ArrayList b;

    private d_2() {
    }

    /**
     * True when the plugins exist. Otherwise logs that callerName ran too early and returns false.
     */
    public static boolean c(String callerName) {
        if (b == null) {
            Log.e("IBG-Core", "Plugins are not initialized yet, " + callerName + " is ignored");
            return false;
        }
        return true;
    }

    /**
     * The plugin of the given class, or null when it is not registered.
     */
    public static a_2 a(Class pluginClass) {
        synchronized (a) {
            if (c("getXPlugin()")) {
                for (Object plugin : b) {
                    if (pluginClass.isInstance(plugin)) {
                        return (a_2) plugin;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Starts the plugins with the given context, making them on the first call.
     */
    public static void d(Context context) {
        synchronized (a) {
            if (b == null) {
                b = new ArrayList();
                b.add(new BugPlugin());
                b.add(new CrashPlugin());
                b.add(new SurveyPlugin());
                b.add(new APMPlugin());
                b.add(new com.instabug.featuresrequest.FeaturesRequestPlugin());
                b.add(new com.instabug.chat.ChatPlugin());
            }
            for (Object plugin : b) {
                ((a_2) plugin).start(context);
            }
        }
    }

    /**
     * The options of the invocation prompt that the plugins give, in the plugins' order.
     */
    public static ArrayList getPromptOptions() {
        ArrayList options = new ArrayList();
        synchronized (a) {
            if (c("getPluginsPromptOptions()")) {
                for (Object plugin : b) {
                    options.addAll(((a_2) plugin).getPromptOptions());
                }
            }
        }
        return options;
    }

    /**
     * True while any plugin has a screen of its own open.
     */
    public static boolean g() {
        synchronized (a) {
            if (c("isForegroundBusy()")) {
                for (Object plugin : b) {
                    if (((a_2) plugin).isForegroundBusy()) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Tells the plugins that the session has ended.
     */
    public static void h() {
        synchronized (a) {
            if (c("sleepPlugins()")) {
                for (Object plugin : b) {
                    ((a_2) plugin).sleep();
                }
            }
        }
    }

    /**
     * Stops the plugins (the SDK is stopping or pausing).
     */
    public static void i() {
        synchronized (a) {
            if (c("stopPlugins()")) {
                for (Object plugin : b) {
                    ((a_2) plugin).stop();
                }
            }
        }
    }

    /**
     * Tells the plugins that a session has started.
     */
    public static void j() {
        synchronized (a) {
            if (c("wakePlugins()")) {
                for (Object plugin : b) {
                    ((a_2) plugin).wake();
                }
            }
        }
    }
}
