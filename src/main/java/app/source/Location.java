package app.source;

/**
 * Where in the media an event belongs: the uid of the period, the sequence number of the window
 * it was played in, and for an ad the ad group and the ad's index in it (-1 when not an ad).
 */
public final class Location {
    public final Object uid;
    public final long windowSequenceNumber;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;

    public Location(Object uid, long windowSequenceNumber, int adGroupIndex, int adIndexInAdGroup) {
        this.uid = uid;
        this.windowSequenceNumber = windowSequenceNumber;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }

    public Location(Object uid, long windowSequenceNumber) {
        this(uid, windowSequenceNumber, -1, -1);
    }

    public final boolean isAd() {
        return adGroupIndex != -1;
    }
}
