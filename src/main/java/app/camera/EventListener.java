/*
 * Single-method callback that receives each `CaptureEvent` passed to it.
 */
package app.camera;

public interface EventListener {
    void onEvent(CaptureEvent event);
}
