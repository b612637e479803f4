package app.media;

import android.util.SparseArray;

import app.dispatch4.DispatchTask;
import app.player.PlayerApi;
import app.util.EventFlags;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects a player's events for its analytics listeners (Targets): the time of the latest event
 * of each kind (eventTimes) and, at the end of each batch, the batch itself, which each listener
 * reads through DispatchTask.handleEvents.
 */
public final class EventCollector {
    /** Kind of the batch task that DispatchTask runs in handleEvents. */
    private static final int KIND_EVENTS = 0;

    public final SparseArray<EventStamp> eventTimes = new SparseArray<>();
    public final CopyOnWriteArrayList<Target> listeners = new CopyOnWriteArrayList<>();

    public final void addListener(Target listener) {
        listeners.addIfAbsent(listener);
    }

    public final void removeListener(Target listener) {
        listeners.remove(listener);
    }

    /** Records when and where an event of this kind happened. */
    public final void record(int event, EventStamp eventStamp) {
        eventTimes.put(event, eventStamp);
    }

    /**
     * Hands a finished batch of events to the listeners that act on whole batches (the
     * UsageStats ones); the others hear each event on its own.
     */
    public final void onEvents(PlayerApi player, EventFlags flags) {
        DispatchTask task = new DispatchTask(this, KIND_EVENTS, player);
        for (Target listener : listeners) {
            if (listener instanceof UsageStats) {
                task.handleEvents(listener, flags);
            }
        }
    }
}
