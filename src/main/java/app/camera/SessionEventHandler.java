package app.camera;

/**
 * A capture request failed in the camera session itself; code tells why.
 */
public class SessionEventHandler extends RuntimeException {
    public final int code;

    public SessionEventHandler(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
