package app.buffer;

/**
 * A list page of the feature requests screen that loads its items again on request.
 */
public interface BufferFactory {
    void reload();
}
