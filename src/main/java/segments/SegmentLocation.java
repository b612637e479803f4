package segments;

/**
 * Where a media segment lies: the uri it is read from, and its byte range (length -1 when it
 * runs to the end).
 */
public final class SegmentLocation {
    public final String uri;
    public final long start;
    public final long length;

    public SegmentLocation(String uri, long start, long length) {
        this.uri = uri;
        this.start = start;
        this.length = length;
    }
}
