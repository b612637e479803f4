package app.diagnostics.sync;

import java.util.List;

import app.diagnostics.store.DiagnosticsStore;
import app.network2.RequestCallback;

/**
 * The outcome of sending the diagnostics: on success the store forgets what was sent; a failure
 * is logged and the counts wait for the next sync. kind names the request.
 */
public final class DiagnosticsCallback implements RequestCallback {
    public final DiagnosticsStore store;
    public final List parameters;
    public final int kind;

    public DiagnosticsCallback(DiagnosticsStore store, List parameters, int kind) {
        this.store = store;
        this.parameters = parameters;
        this.kind = kind;
    }

    @Override
    public void onSucceeded(Object response) {
        store.onSynced();
        com.bumptech.glide.f_2.k("IBG-Core", "Diagnostics sent (" + parameters.size() + " parameters)");
    }

    @Override
    public void onFailed(Object error) {
        com.bumptech.glide.f_2.n("IBG-Core", "Sending diagnostics failed", error instanceof Throwable ? (Throwable) error : null);
    }
}
