package logging;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Holds the shared debug logger that screens use to trace their steps.
 */
public final class LogHolder {

    public static final Logger logger = new Logger();

    private LogHolder() {
    }

    /** Writes its arguments to the debug log through Timber. */
    public static final class Logger {

        public void f(Object... args) {
            Timber.d("%s", Arrays.toString(args));
        }
    }
}
