package app.processing;

/**
 * A preview whose rotation follows the camera's: the camera output's transform (source) and the
 * one it is shown with (target).
 */
public final class PreviewState {
    public final TransformState source;
    public final TransformState target;

    public PreviewState(TransformState source, TransformState target) {
        this.source = source;
        this.target = target;
    }
}
