/*
 * Immutable record of per-event counters and timestamps identified by key and tag. The full
 * constructor rejects an empty key or tag and a negative startTime, duration, count or lastTime,
 * while value and the four nullable boxed fields are unchecked. withTimes and withLimits return
 * modified copies that pass through the same checks.
 */
package app.analytics;

import app.common.ConfigUtils;

public final class EventParams {
    public final String key;
    public final String tag;
    public final long startTime;
    public final long duration;
    public final long count;
    public final long value;
    public final long lastTime;
    public final Long firstTime;
    public final Long minTime;
    public final Long maxTime;
    public final Boolean enabled;

    public EventParams(String key, String tag, long value) {
        // Only key, tag and value are given; every counter and lastTime start at 0 and the boxed
        // fields at null.
        this(key, tag, 0L, 0L, 0L, value, 0L, null, null, null, null);
    }

    public EventParams(String key, String tag, long startTime, long duration, long count, long value, long lastTime, Long firstTime, Long minTime, Long maxTime, Boolean enabled) {
        ConfigUtils.checkNotEmpty(key);
        ConfigUtils.checkNotEmpty(tag);
        ConfigUtils.checkArgument(startTime >= 0);
        ConfigUtils.checkArgument(duration >= 0);
        ConfigUtils.checkArgument(count >= 0);
        ConfigUtils.checkArgument(lastTime >= 0);
        this.key = key;
        this.tag = tag;
        this.startTime = startTime;
        this.duration = duration;
        this.count = count;
        this.value = value;
        this.lastTime = lastTime;
        this.firstTime = firstTime;
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.enabled = enabled;
    }

    public final EventParams withTimes(long newLastTime, long newFirstTime) {
        // A negative newLastTime fails the constructor's checkArgument; newFirstTime is boxed and
        // kept as given, even when negative.
        return new EventParams(this.key, this.tag, this.startTime, this.duration, this.count, this.value, newLastTime,
                Long.valueOf(newFirstTime), this.minTime, this.maxTime, this.enabled);
    }

    /**
     * For example, enabled FALSE is stored as null while TRUE and null are kept, so the copy
     * cannot tell false apart from unset.
     */
    public final EventParams withLimits(Long minTime, Long maxTime, Boolean enabled) {
        // A false flag is stored as null
        Boolean flag = enabled != null && !enabled.booleanValue() ? null : enabled;
        return new EventParams(this.key, this.tag, this.startTime, this.duration, this.count, this.value,
                this.lastTime, this.firstTime, minTime, maxTime, flag);
    }
}
