package app.eventloop;

import app.callbacks.Transformer;

/**
 * The state of a resumed continuation whose successful result carries the handler to run if the
 * continuation is cancelled before the result is delivered.
 */
public final class CompletedWithCancellation {
    public final Object result;
    public final Transformer onCancellation;

    public CompletedWithCancellation(Object result, Transformer onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }

    @Override
    public String toString() {
        return "CompletedWithCancellation(result=" + result + ", onCancellation=" + onCancellation + ')';
    }
}
