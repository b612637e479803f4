package app.handlers;

import handlers.ModalResultTransformer;

/**
 * Outcome handler of a modal that the main activity opened from a route; {@code kind} names the
 * opener (5: a CallbackAdapter, owner). Nothing waits on such a modal, so the outcome is passed on
 * unchanged.
 */
public final class ModalResultHandler implements ModalResultTransformer {
    public final Object owner;
    public final int kind;

    public ModalResultHandler(Object owner, int kind) {
        if (kind != 5) {
            throw new IllegalArgumentException("Unknown modal result kind " + kind);
        }
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object result) {
        return result;
    }
}
