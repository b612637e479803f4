package com.instabug.library.util;

import java.util.concurrent.TimeUnit;

/**
 * Wall-clock time for the SDK's records, in milliseconds or in whole seconds.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Seconds since the epoch, with the milliseconds cut off.
     */
    public static long currentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }
}
