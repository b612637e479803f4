package app.camera;

/**
 * Told whenever the transform of a preview surface changes.
 */
public interface TransformListener {

    void onTransformChanged(TransformInfo transformInfo);
}
