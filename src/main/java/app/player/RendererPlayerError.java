package app.player;

/**
 * A playback error with its origin: type 0 is a source error, 1 a renderer error (then
 * formatSupport tells how far the renderer supported the format: 0 unsupported type, 1
 * unsupported subtype, 2 unsupported DRM, 3 exceeds capabilities, 4 handled), 2 unexpected, 3
 * remote.
 */
public final class RendererPlayerError extends PlayerError {
    public final int type;
    public final int formatSupport;

    public RendererPlayerError(String message, Throwable cause, int errorCode, int type, int formatSupport) {
        super(message, cause, errorCode);
        this.type = type;
        this.formatSupport = formatSupport;
    }
}
