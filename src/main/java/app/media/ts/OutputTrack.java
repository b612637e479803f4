package app.media.ts;

/**
 * Ids of the tracks an extractor makes, as "programNumber/id".
 */
public final class OutputTrack {
    private final String prefix;
    private int nextId;

    public OutputTrack(int programNumber, int firstId) {
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.nextId = firstId;
    }

    public String nextFormatId() {
        return prefix + nextId++;
    }
}
