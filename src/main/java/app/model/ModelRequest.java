package app.model;

/**
 * A request to load a model: the model and the size wanted.
 */
public final class ModelRequest {
    public final Object model;
    public final int width;
    public final int height;

    public ModelRequest(Object model, int width, int height) {
        this.model = model;
        this.width = width;
        this.height = height;
    }
}
