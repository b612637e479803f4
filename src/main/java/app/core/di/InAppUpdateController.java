package app.core.di;

import android.content.Context;
import android.util.Log;

import app.inject.UpdateTask;
import app.pending.UpdateTaskSource;
import com.google.android.gms.tasks.Task;

import com.google.android.play.core.install.InstallException;

import java.util.Locale;

/**
 * Talks to the store's in-app update service for this app's package. updateTask is null when the
 * store service cannot be bound on this device.
 */
public final class InAppUpdateController {
    /** Error code of InstallException when the update API is not available. */
    public static final int ERROR_API_NOT_AVAILABLE = -3;

    public static final Logger logger = new Logger("AppUpdateService");

    public final Context context;
    public final SessionCounter sessionCounter;
    public UpdateTask updateTask;

    public InAppUpdateController(Context context, SessionCounter sessionCounter) {
        this.context = context;
        this.sessionCounter = sessionCounter;
    }

    /**
     * A task that has already failed because the update service is not available.
     */
    public static Task unavailableTask() {
        logger.error("onError(%d)", ERROR_API_NOT_AVAILABLE);
        UpdateTaskSource source = new UpdateTaskSource();
        source.setException(new InstallException(ERROR_API_NOT_AVAILABLE));
        return source.task;
    }

    /**
     * Formats messages with their arguments before logging them under its tag.
     */
    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public final void info(String format, Object... args) {
            Log.i(tag, String.format(Locale.US, format, args));
        }

        public final void error(String format, Object... args) {
            Log.e(tag, String.format(Locale.US, format, args));
        }
    }
}
