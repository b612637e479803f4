package app.schedulers;

import app.reactive.Scheduler;

/**
 * The schedulers the capture work runs on: scheduler for computation, background for work that
 * blocks (reading and writing bitmaps).
 */
public final class SchedulerHolder {
    public static final Scheduler scheduler = new Scheduler(io.reactivex.schedulers.Schedulers.computation());
    private static final Scheduler BACKGROUND = new Scheduler(io.reactivex.schedulers.Schedulers.io());

    private SchedulerHolder() {
    }

    public static Scheduler background() {
        return BACKGROUND;
    }
}
