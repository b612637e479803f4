/*
 * Runs RxJava work on an Android Handler's thread. Every worker shares this handler.
 * scheduleDirect passes the task through the RxJavaPlugins.onSchedule hook, wraps it in a
 * ScheduledRunnable and posts it after the delay converted to milliseconds. That wrapper is
 * returned as the Disposable.
 */
package app.rx.android;

import android.os.Handler;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

import rx.ScheduledRunnable;
import io.reactivex.Scheduler;
import io.reactivex.Scheduler.Worker;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler2) {
        this.handler = handler2;
    }

    @Override
    public final Worker createWorker() {
        return new HandlerWorker(this.handler);
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable, long j, TimeUnit timeUnit) {
        // A null unit throws NullPointerException before anything is posted.
        if (timeUnit != null) {
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, RxJavaPlugins.onSchedule(runnable));
            this.handler.postDelayed(scheduledRunnable, timeUnit.toMillis(j));
            return scheduledRunnable;
        }
        throw new NullPointerException("unit == null");
    }
}
