package app.animation;

/**
 * A group of equal blocks: how many there are and how many data codewords each holds. The session
 * settings reuse it as three limits (custom exception events, complete sessions, a third cap).
 */
public final class ECBlock {

    public final int count;
    public final int dataCodewords;
    public final int limit;

    public ECBlock(int count, int dataCodewords) {
        this(count, dataCodewords, 0);
    }

    public ECBlock(int count, int dataCodewords, int limit) {
        this.count = count;
        this.dataCodewords = dataCodewords;
        this.limit = limit;
    }

    public final int count() {
        return this.count;
    }

    public final int getCount() {
        return this.count;
    }

    public final int dataCodewords() {
        return this.dataCodewords;
    }

    public final int getDataCodewords() {
        return this.dataCodewords;
    }
}
