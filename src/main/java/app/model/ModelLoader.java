package app.model;

/**
 * Makes the holder that a model's data is loaded into.
 */
public interface ModelLoader {
    Object createHolder(ModelRequest request);
}
