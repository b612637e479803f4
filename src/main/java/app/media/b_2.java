package app.media;

/** The owner of a media load event: the window it belongs to. */
public final class b_2 {
    public final int windowIndex;

    public b_2(int windowIndex) {
        this.windowIndex = windowIndex;
    }
}
