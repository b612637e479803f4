package app.crash;

import com.google.firebase.crashlytics.internal.common.u_2;

/**
 * The crash reporting component: non-fatal errors are recorded through its core's controller.
 */
public final class CrashReporter {
    public final Core core;

    public CrashReporter(Core core) {
        this.core = core;
    }

    /**
     * The reporter's core, holding the controller that queues error records for writing.
     */
    public static final class Core {
        public final u_2 controller;

        public Core(u_2 controller) {
            this.controller = controller;
        }
    }
}
