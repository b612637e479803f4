package app.media;

/** Wraps one z6.a_2 value, as the dispatcher's function (kind 0) makes it. */
public final class x_2 {
    public final z6.a_2 source;

    public x_2(z6.a_2 source) {
        this.source = source;
    }
}
