package app.loader;

/**
 * What a decoder is asked to decode: the source and the requested size.
 */
public final class DecodeRequest {
    public final Object source;
    public final int width;
    public final int height;

    public DecodeRequest(Object source, int width, int height) {
        this.source = source;
        this.width = width;
        this.height = height;
    }
}
