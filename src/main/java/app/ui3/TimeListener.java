/*
 * Callbacks that each take a position value; onUpdate also gets a live-window flag.
 */
package app.ui3;

public interface TimeListener {
    void onStop(long pos);
    void onTick(long pos);
    void onUpdate(long pos, boolean isAtLiveWindow);
}
