package app.telemetry.sink;

import app.telemetry.EventRecord;

/**
 * Where telemetry events go.
 */
public interface EventSink {
    void forward(EventRecord record);
}
