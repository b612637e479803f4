package app.capture;

import androidx.lifecycle.MutableLiveData;

import androidx.camera.view.PreviewView.StreamState;

/**
 * Follows the preview stream of one camera for a preview view: its state is published to the
 * view's observers until the request is released.
 */
public final class CaptureRequest {
    public final MutableLiveData<StreamState> state = new MutableLiveData<>();
    public boolean released;

    /** Publishes the new stream state when it differs from the last one. */
    public final void setState(StreamState newState) {
        synchronized (this) {
            if (released || newState == state.getValue()) {
                return;
            }
        }
        state.postValue(newState);
    }

    /** Stops publishing; later states are dropped. */
    public final synchronized void release() {
        released = true;
    }
}
