/*
 * Immutable value that pairs an event key with a count; two events are equal only when both fields
 * match.
 */
package app.event;

import app.core.AppUtils;

public final class SdkEvent {
    public final String key;
    public final int count;

    public SdkEvent(String key, int count) {
        this.key = key;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SdkEvent)) return false;
        SdkEvent that = (SdkEvent) other;
        return AppUtils.equalsNullable(this.key, that.key) && this.count == that.count;
    }

    @Override
    public int hashCode() {
        // Needs a non-null key, although equals accepts null keys; for example key "a" (hash 97)
        // with count 2 gives 31*97+2 = 3009.
        return 31 * this.key.hashCode() + this.count;
    }

    @Override
    public String toString() {
        return "SDKEvent(key=" + this.key + ", count=" + this.count + ")";
    }
}
