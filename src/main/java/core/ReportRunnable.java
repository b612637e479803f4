/*
 * Runs one of two actions against the core object held by a tagged handler. Action 0 hands off to
 * its session handler, and any other action tears down reporting and logs a stop event.
 */
package core;

import app.core.di.TaggedHandler;
import app.dispatch3.ReportManager;
import app.subtitle.EventType;
import eventlog.EventLogger;
import tq.l_2;
import store.KeyedValues;

public final class ReportRunnable implements Runnable {
    public final int action;
    public final TaggedHandler target;

    public ReportRunnable(TaggedHandler target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0: {
                ((InstabugCore) this.target.target).sessionHandler.handle();
                return;
            }
        }
        // Stop, clear and reset run in this order before the STOP event is logged.
        ReportManager reportManager = ((InstabugCore) this.target.target).reportManager;
        reportManager.stop();
        reportManager.clear();
        reportManager.reset();
        // Reading the shared store makes sure it is initialised.
        l_2 lazy = KeyedValues.store;
        EventLogger.instance.log(EventType.STOP);
    }
}
