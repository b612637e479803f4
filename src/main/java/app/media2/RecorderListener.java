/*
 * Listener told when recording starts or fails, and given timestamps.
 */
package app.media2;

public interface RecorderListener {
    void onFailure(Throwable th);

    void onStart();

    void onTimestamp(long j);
}
