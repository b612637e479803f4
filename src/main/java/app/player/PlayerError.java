package app.player;

/**
 * An error that stopped playback; errorCode says what failed (1001 unspecified runtime error,
 * 1002 behind the live window, 2xxx input/output, 3xxx parsing, 4xxx decoding, 6xxx DRM).
 */
public class PlayerError extends Exception {
    public final int errorCode;

    public PlayerError(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
