/*
 * Callback that receives a single timestamp, given in microseconds.
 */
package app.tracing;

public interface TimeListener {

    void onTimestamp(long timestampMicros);
}
