package adapters;

import app.adapters.Call;

import kotlin.Result;
import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes a waiting coroutine with the outcome of a call: the value, or the failure (kind 0; the
 * only kind in use).
 */
public final class ResponseException implements Call.Callback<Object> {
    public final CancellableContinuation continuation;
    public final int kind;

    public ResponseException(CancellableContinuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object value) {
        if (continuation.isActive()) {
            continuation.resumeWith(value);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        if (continuation.isActive()) {
            continuation.resumeWith(ResultKt.createFailure(error));
        }
    }
}
