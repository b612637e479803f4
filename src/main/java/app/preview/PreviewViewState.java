package app.preview;

import androidx.camera.view.PreviewView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Adapter: the app-side state of a camera-view PreviewView (held weakly per view): e is the
 * stream-state observer now attached to it (a capture request, null when none), c is the transform
 * the camera's output needs, and a() redraws the preview once that transform is known.
 */
public final class PreviewViewState {
    private static final Map<PreviewView, PreviewViewState> STATES = new WeakHashMap<>();

    public final AtomicReference<Object> e = new AtomicReference<>();
    public final PreviewHolder c = new PreviewHolder();
    private final java.lang.ref.WeakReference<PreviewView> view;

    private PreviewViewState(PreviewView view) {
        this.view = new java.lang.ref.WeakReference<>(view);
    }

    public static synchronized PreviewViewState of(PreviewView view) {
        PreviewViewState state = STATES.get(view);
        if (state == null) {
            state = new PreviewViewState(view);
            STATES.put(view, state);
        }
        return state;
    }

    /** Lays the preview out and draws it again with the current transform. */
    public void a() {
        PreviewView previewView = view.get();
        if (previewView != null && c.isReady()) {
            previewView.requestLayout();
            previewView.invalidate();
        }
    }
}
