package qd;

/**
 * The SDK's log gate. Levels: 1 errors and warnings, 2 info and debug, 3 verbose. A message of a
 * level is written when the level is at or below the one set; errors and warnings by default.
 */
public final class ConfigUtils {
    private static volatile int logLevel = 1;

    private ConfigUtils() {
    }

    /** Sets the highest level that is written; 0 writes nothing. */
    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static boolean shouldLog(int level) {
        return level <= logLevel;
    }
}
