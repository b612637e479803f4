package crashupload;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

import app.crash.CrashStore;
import app.crash.model.CrashReport;

/**
 * Catches the exceptions that nothing in the app caught: each is stored as an unhandled crash
 * report (crashes_table) for the next start to upload (CrashUploader), and then goes on to the
 * handler that was in place before, which ends the app as usual.
 */
public final class UncaughtCrashHandler implements Thread.UncaughtExceptionHandler {
    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    private UncaughtCrashHandler(Context context, Thread.UncaughtExceptionHandler previous) {
        this.context = context;
        this.previous = previous;
    }

    /** Puts the handler in front of the current default handler, once. */
    public static synchronized void install(Context context) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (!(current instanceof UncaughtCrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new UncaughtCrashHandler(context.getApplicationContext(), current));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            CrashReport report = new CrashReport(UUID.randomUUID().toString());
            report.crashMessage = error.toString();
            report.handled = false;
            report.threadsDetails = thread.getName() + "\n" + Log.getStackTraceString(error);
            CrashStore.saveCrash(context, report);
        } catch (RuntimeException e) {
            Log.e("IBG-CR", "Saving the crash failed", e);
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
