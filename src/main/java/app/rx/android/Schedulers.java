/*
 * Builds the main-thread scheduler once at class load and hands it out, passing it through an
 * optional hook on each request.
 */
package app.rx.android;

import io.reactivex.internal.util.ExceptionHelper;
import hooks.SchedulerHook;
import io.reactivex.Scheduler;
import app.subtitle.CountryResolver;

public abstract class Schedulers {
    public static final Scheduler scheduler;

    static {
        SchedulerCallable callable = new SchedulerCallable(0);
        // The init hook is read only here. When it is set, it receives the callable and its result
        // replaces the direct call, so a hook set after class load does not change creation.
        SchedulerHook initHandler = CountryResolver.initHandler;
        Scheduler created;
        if (initHandler == null) {
            try {
                created = (Scheduler) callable.call();
                if (created == null) {
                    throw new NullPointerException("Scheduler Callable returned null");
                }
            } catch (Throwable e) {
                // Any failure from the callable, including the null check above, passes through
                // ExceptionHelper.wrapOrThrow.
                throw ExceptionHelper.wrapOrThrow(e);
            }
        } else {
            created = (Scheduler) CountryResolver.apply(initHandler, callable);
            if (created == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        }
        scheduler = created;
    }

    public static Scheduler getScheduler() {
        Scheduler scheduler2 = scheduler;
        if (scheduler2 == null) {
            throw new NullPointerException("scheduler == null");
        }
        // The main hook is read on each call, so setting it later still changes what callers get.
        SchedulerHook mainHandler = CountryResolver.mainHandler;
        return mainHandler != null ? (Scheduler) CountryResolver.apply(mainHandler, scheduler2) : scheduler2;
    }
}
