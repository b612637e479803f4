/*
 * Runnable that, by mode, either calls delete on the sdk_events table with no where-clause, using
 * the task runner's database, or clears that task runner. Both paths hold the same lock, so they
 * never run at the same time.
 */
package app.events;

import app.core.AppUtils;

import app.adapters.CommonAdapters;

import app.db.MicHandler;

import app.dbaccess.DbHolder;

import app.dbsupport.MicHandlerCompanion;

public final class SdkEventsTask implements Runnable {
    /**
     * 0 clears the stored events; any other value clears the task runner.
     */
    public final int mode;
    public final CommonAdapters owner;

    public SdkEventsTask(CommonAdapters owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private final void clearSdkEvents() {
        AppUtils.requireNonNullParameter(owner, "this$0");
        // String literals are interned, so every block locking on this literal shares one monitor.
        synchronized ("sdk_events_lock") {
            MicHandler eventsDb = (MicHandler) ((DbHolder) CommonAdapters.createTaskRunner().dbHolder).database;
            // With no database yet there is nothing to delete, so the step is skipped.
            if (eventsDb != null) {
                MicHandlerCompanion companion = MicHandler.companion;
                eventsDb.delete("sdk_events", null, null);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                clearSdkEvents();
                return;
            default:
                AppUtils.requireNonNullParameter(owner, "this$0");
                synchronized ("sdk_events_lock") {
                    CommonAdapters.createTaskRunner().clear();
                }
                return;
        }
    }
}
