package app.adapters;

/**
 * Turns a raw value (a response body, for instance) into the value it stands for.
 */
public interface ValueDecoder {

    Object decode(Object data);
}
