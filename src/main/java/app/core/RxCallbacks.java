package app.core;

import app.rx.functions.ValueConsumer;

/**
 * Shared Rx callbacks that need no state.
 */
public final class RxCallbacks {
    /** Accepts a value and does nothing with it; used where a stream needs a consumer. */
    public static final ValueConsumer NO_OP = value -> {
    };

    private RxCallbacks() {
    }
}
