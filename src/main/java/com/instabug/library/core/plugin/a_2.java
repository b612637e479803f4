package com.instabug.library.core.plugin;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Base of the SDK's feature plugins (bug reporting, crashes, surveys, APM). The plugin manager
 * ({@link d_2}) starts and stops them with the SDK and tells them about sessions and locale
 * changes, and asks them for their options of the invocation prompt; a plugin overrides the hooks
 * it cares about.
 */
public abstract class a_2 {

    /** The application context the plugin was started with; held weakly. */
    public WeakReference<Context> contextReference;

    /** The application context given at start, or null before start or once collected. */
    public Context getAppContext() {
        return contextReference != null ? contextReference.get() : null;
    }

    /** Called when the SDK starts or resumes. */
    public void start(Context context) {
        contextReference = new WeakReference<>(context.getApplicationContext());
    }

    /** Called when the SDK stops or pauses. */
    public void stop() {
    }

    /** Called when a session starts. */
    public void wake() {
    }

    /** Called when a session ends. */
    public void sleep() {
    }

    /** Called when the SDK's locale changes from oldLocale to newLocale. */
    public void onLocaleChanged(Locale oldLocale, Locale newLocale) {
    }

    /** The plugin's options of the invocation prompt ({@link c_2}); none unless it has some. */
    public ArrayList getPromptOptions() {
        return new ArrayList();
    }

    /** True while the plugin has a screen of its own open in front of the app. */
    public boolean isForegroundBusy() {
        return false;
    }
}
