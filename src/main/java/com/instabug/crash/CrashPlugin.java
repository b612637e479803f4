package com.instabug.crash;

import com.instabug.library.core.plugin.a_2;
import com.instabug.library.core.plugin.d_2;

/**
 * The crash-reporting plugin. It also takes the SDK's core events (user, network, session
 * changes) from the core event stream.
 */
public class CrashPlugin extends a_2 {

    /** The plugin's subscription to the core events; made at the first start. */
    public io.reactivex.disposables.Disposable coreEvents;

    /**
     * The parts that follow the app: ANR detection (TerminationsManager mode 0) and terminations
     * (mode 1). Their stop starts what runs while the app is in front, their start ends it.
     */
    public final lifecycle.AppLifecycle[] lifecycles = {new app.anr.TerminationsManager(0),
            locator.SingletonHolder.INSTANCE.getTerminations()};

    /**
     * Starts with the SDK: uncaught exceptions are stored from now on, the crashes stored before
     * (by an earlier run) are uploaded on the SDK's executor, and ANR and terminations detection
     * are set up.
     */
    @Override
    public void start(android.content.Context context) {
        super.start(context);
        crashupload.UncaughtCrashHandler.install(context);
        executor.ExecutorProvider.execute(new app.dispatch4.MaintenanceTask(4));
        for (lifecycle.AppLifecycle part : lifecycles) {
            part.attach(context);
        }
        if (coreEvents == null) {
            coreEvents = app.security.StateHolder.getInstance().events.subscribe(new app.media.SwitchDispatcher(22)::f);
        }
    }

    /** A session started: the app is in front. */
    @Override
    public void wake() {
        for (lifecycle.AppLifecycle part : lifecycles) {
            part.stop();
        }
    }

    /** The session ended: the app went to the background. */
    @Override
    public void sleep() {
        for (lifecycle.AppLifecycle part : lifecycles) {
            part.start();
        }
    }

    @Override
    public void stop() {
        for (lifecycle.AppLifecycle part : lifecycles) {
            part.pause();
        }
    }

    /**
     * Passes a core event on to the parts of the registered crash plugin; without one the event is
     * dropped.
     */
    public static void a(Object coreEvent) {
        CrashPlugin plugin = (CrashPlugin) d_2.a(CrashPlugin.class);
        if (plugin != null) {
            for (lifecycle.AppLifecycle part : plugin.lifecycles) {
                part.setListener((app.security.TypeValuePair) coreEvent);
            }
        }
    }
}
