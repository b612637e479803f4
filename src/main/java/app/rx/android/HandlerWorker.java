/*
 * Posts tasks for one RxJava worker onto an Android Handler, each delayed by the given time in
 * milliseconds, and drops them together on dispose. For example, a delay of 2 SECONDS becomes 2000
 * ms. Each message carries this worker as its obj, so dispose removes only this worker's pending
 * tasks from a shared handler.
 */
package app.rx.android;

import android.os.Handler;
import android.os.Message;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

import io.reactivex.internal.disposables.EmptyDisposable;
import rx.ScheduledRunnable;
import io.reactivex.Scheduler.Worker;

public final class HandlerWorker extends Worker {
    /**
     * Volatile because dispose and schedule may run on different threads.
     */
    public volatile boolean disposed;
    public final Handler handler;

    public HandlerWorker(Handler handler2) {
        this.handler = handler2;
    }

    @Override
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        } else if (timeUnit != null) {
            Disposable disposable = EmptyDisposable.INSTANCE;
            // After dispose, scheduling posts nothing and returns the empty disposable.
            if (this.disposed) {
                return disposable;
            }
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, RxJavaPlugins.onSchedule(runnable));
            Message obtain = Message.obtain(this.handler, scheduledRunnable);
            // Tag the message so dispose() can remove everything this worker posted.
            obtain.obj = this;
            this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(j));
            // Checked again after posting, because dispose may have run just before the message
            // was queued; in that case the task is removed here and the empty disposable returned.
            if (!this.disposed) {
                return scheduledRunnable;
            }
            this.handler.removeCallbacks(scheduledRunnable);
            return disposable;
        } else {
            throw new NullPointerException("unit == null");
        }
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
