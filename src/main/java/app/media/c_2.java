package app.media;

/** A value that the dispatcher's receiver (b) takes; it must not be null. */
public final class c_2 {
    public final Object payload;

    public c_2(Object payload) {
        this.payload = payload;
    }
}
