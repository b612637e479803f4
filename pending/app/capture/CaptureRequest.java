package app.capture;

import androidx.lifecycle.MutableLiveData;

import app.preview.CaptureState;

/**
 * Follows the preview stream of one camera for a preview view: its state is published to the
 * view's observers until the request is released.
 */
public final class CaptureRequest {
    public final MutableLiveData<CaptureState> state = new MutableLiveData<>();
    public boolean released;

    /** Publishes the new stream state when it differs from the last one. */
    public final void setState(CaptureState newState) {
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
