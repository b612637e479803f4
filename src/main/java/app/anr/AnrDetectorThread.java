/*
 * Worker thread for TerminationsManager that keeps a BugReportStore and a CoreHelper and records
 * interrupt requests in a flag. Its body is a DispatchTask built with this thread, wrapped in a
 * WrappedRunnable and run inline on the thread.
 */
package app.anr;

import app.bugreport.BugReportStore;
import runnables.WrappedRunnable;
import app.session.CoreHelper;
import app.ui3.DispatchTask;

public final class AnrDetectorThread extends Thread {

    public final BugReportStore bugReportStore;
    public final TerminationsManager manager;
    public final CoreHelper coreHelper;
    public boolean anrDetected = false;
    public boolean interruptRequested = false;
    public static final int DEFAULT_VALUE;

    static {
        int i = 0;
        DEFAULT_VALUE = i;
    }

    public AnrDetectorThread(TerminationsManager anrController, BugReportStore watchdog, CoreHelper taskRunner) {
        this.manager = anrController;
        this.bugReportStore = watchdog;
        this.coreHelper = taskRunner;
    }

    @Override // java.lang.Thread
    public final void interrupt() {
        super.interrupt();
        // The flag is set after the superclass call, so the request stays visible even after the
        // thread's interrupted status is cleared, for example by a caught InterruptedException.
        this.interruptRequested = true;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        setName("Instabug ANR detector thread");
        DispatchTask task = new DispatchTask(this, 7);
        WrappedRunnable runnable = new WrappedRunnable(task, 9);
        runnable.run();
    }
}
