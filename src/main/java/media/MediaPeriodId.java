package media;

/**
 * Identifies a media period: the uid of its period and the sequence number of its window.
 * Equal ids name the same period.
 */
public final class MediaPeriodId {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    /** The same period under another uid (the uid its parent source knows it by). */
    public MediaPeriodId copyWithPeriodUid(Object newPeriodUid) {
        return periodUid.equals(newPeriodUid) ? this : new MediaPeriodId(newPeriodUid, windowSequenceNumber);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId that = (MediaPeriodId) other;
        return periodUid.equals(that.periodUid) && windowSequenceNumber == that.windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        return 31 * periodUid.hashCode() + (int) windowSequenceNumber;
    }
}
