package app.camera;

/**
 * Something that happened to a capture: its type and what came with it.
 */
public final class CaptureEvent {
    public final int type;
    public final Object payload;

    public CaptureEvent(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
