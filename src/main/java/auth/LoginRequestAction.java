package auth;

/**
 * The clock that time-limited caches read; DEFAULT is the system's wall clock.
 */
public class LoginRequestAction {

    public static final LoginRequestAction DEFAULT = new LoginRequestAction();

    /** The current time in milliseconds. */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
