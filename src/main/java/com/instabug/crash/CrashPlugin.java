package com.instabug.crash;

import com.instabug.library.core.plugin.a_2;
import com.instabug.library.core.plugin.d_2;

/**
 * The crash-reporting plugin. It also takes the SDK's core events (user, network, session
 * changes) from the core event stream.
 */
public class CrashPlugin extends a_2 {

    /** The last core event passed on to this plugin; null before the first. */
    public volatile Object lastCoreEvent;

    /**
     * Starts with the SDK: uncaught exceptions are stored from now on, and the crashes stored
     * before (by an earlier run) are uploaded on the SDK's executor.
     */
    @Override
    public void start(android.content.Context context) {
        super.start(context);
        crashupload.UncaughtCrashHandler.install(context);
        executor.ExecutorProvider.execute(new app.dispatch4.MaintenanceTask(4));
    }

    /**
     * Passes a core event on to the registered crash plugin; without one the event is dropped.
     */
    public static void a(Object coreEvent) {
        CrashPlugin plugin = (CrashPlugin) d_2.a(CrashPlugin.class);
        if (plugin != null) {
            plugin.lastCoreEvent = coreEvent;
        }
    }
}
