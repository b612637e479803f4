package app.listeners;

import app.telemetry.EventRecord;

/**
 * Sends an event record on.
 */
public interface CountListener {
    void send(EventRecord record);
}
