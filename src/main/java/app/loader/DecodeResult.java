package app.loader;

/**
 * The decoder chosen for a request; it decodes the request's source.
 */
public interface DecodeResult {
    Object decode(DecodeRequest request) throws java.io.IOException;
}
