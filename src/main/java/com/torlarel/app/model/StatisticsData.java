package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Use limits and time window of a discount. Times arrive in epoch seconds; the converted values
 * are in milliseconds. An end time of 0 or below means the discount never expires.
 */
public class StatisticsData {
    @SerializedName("max_limit")
    int maxLimit;

    @SerializedName("times_used")
    int timesUsed;

    /**
     * The length of one use window in days, or 0 or below for none.
     */
    @SerializedName("use_time_frame")
    int useTimeFrame;

    @SerializedName("user_limit")
    boolean userLimit;

    @SerializedName("start_time")
    public long startTime;

    @SerializedName("end_time")
    public long endTime;

    /**
     * When the next use is allowed, or 0 or below when a use is allowed now.
     */
    @SerializedName("next_use_time")
    public long nextUseTime;

    public int getMaxLimit() {
        return maxLimit;
    }

    public int getTimesUsed() {
        return timesUsed;
    }

    public int getUseTimeFrame() {
        return useTimeFrame;
    }

    public boolean isUserLimit() {
        return userLimit;
    }

    /**
     * The end time in milliseconds, or -1 when the discount has no end.
     */
    public long getConvertedStop() {
        return endTime > 0 ? endTime * 1000L : -1L;
    }

    /**
     * True when a use limit is set and every use is spent.
     */
    public boolean isLockedOutFromUse() {
        return maxLimit > 0 && timesUsed >= maxLimit;
    }

    /**
     * -1 when the end lies before the start, 0 when the end has passed, 1 while waiting for the
     * next allowed use, 2 while usable (counting down to the end, if any).
     */
    public int getLockedOutFromTimeState(long now) {
        long stop = getConvertedStop();
        if (stop != -1L && startTime > 0 && endTime < startTime) {
            return -1;
        }
        if (stop != -1L && now >= stop) {
            return 0;
        }
        if (nextUseTime > 0 && now < nextUseTime * 1000L) {
            return 1;
        }
        return 2;
    }

    /**
     * When the state next changes, in epoch milliseconds: the next allowed use while waiting, else
     * the end. 0 when nothing is pending. Callers count down from it to now.
     */
    public long getNextEventTime(long now) {
        switch (getLockedOutFromTimeState(now)) {
            case 1:
                return nextUseTime * 1000L;
            case 2: {
                long stop = getConvertedStop();
                return stop == -1L ? 0L : stop;
            }
            default:
                return 0L;
        }
    }
}
