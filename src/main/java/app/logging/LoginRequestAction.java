package app.logging;

import common.EventRecord;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The in-memory buffer of SDK log events that goes with reports: it keeps the latest
 * MAX_EVENTS events and drops the oldest. Callers lock common.DeviceInfo.class around add.
 */
public final class LoginRequestAction {
    public static final int MAX_EVENTS = 1000;

    private static final LinkedList<EventRecord> events = new LinkedList<>();

    private LoginRequestAction() {
    }

    public static synchronized void add(EventRecord event) {
        events.addLast(event);
        while (events.size() > MAX_EVENTS) {
            events.removeFirst();
        }
    }

    /** A copy of the buffered events, oldest first. */
    public static synchronized List<EventRecord> snapshot() {
        return new ArrayList<>(events);
    }

    public static synchronized void clear() {
        events.clear();
    }
}
