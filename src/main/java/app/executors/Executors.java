package app.executors;

import android.os.Handler;
import android.os.Looper;

import app.schedule.Token;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * The shared executors of the camera code: listenerExecutor runs result listeners on the thread
 * that delivers the result, taskExecutor runs short jobs on a background thread, mainExecutor on
 * the main thread.
 */
public final class Executors {
    private static final Token DIRECT = Runnable::run;
    private static final ExecutorService TASKS = java.util.concurrent.Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "CameraTasks");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile Executor main;

    private Executors() {
    }

    public static Token listenerExecutor() {
        return DIRECT;
    }

    public static Executor taskExecutor() {
        return TASKS;
    }

    public static Executor mainExecutor() {
        if (main == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            main = handler::post;
        }
        return main;
    }
}
