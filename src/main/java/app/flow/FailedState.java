/*
 * Terminal flow state that carries the throwable which ended the flow; the constructor rejects a
 * null cause.
 */
package app.flow;

import app.core.AppUtils;

public final class FailedState extends FlowState {
    public final Throwable finalException;

    public FailedState(Throwable finalException) {
        AppUtils.requireNonNullParameter(finalException, "finalException");
        this.finalException = finalException;
    }
}
