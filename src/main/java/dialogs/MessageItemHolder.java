/*
 * Declares the lookups a segment index answers: a segment's location by number, long values worked
 * out from segment numbers, times and period durations, and whether the index is ready.
 */
package dialogs;

import segments.SegmentLocation;

/**
 * The index of a media stream's segments: their numbers, times and locations.
 */
public interface MessageItemHolder {
    SegmentLocation getItem(long segmentNumber);

    long getMinValue(long periodDurationUs);

    long getClampedValue(long timeUs, long periodDurationUs);

    long getOffsetValue(long segmentNumber, long periodDurationUs);

    long getDeltaValue(long segmentNumber, long periodDurationUs);

    long getTimeoutValue(long segmentNumber, long nowUs);

    long getCountValue(long periodDurationUs);

    long getOneValue(long periodDurationUs, long nowUs);

    boolean isReady();

    long getDefaultLong();
}
