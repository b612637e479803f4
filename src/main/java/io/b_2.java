package io;

/**
 * A task posted to a handler on behalf of owner. Kind 4 rethrows value, a Throwable that a
 * background thread (Picasso's reference-queue thread v_2) caught, on the handler's thread, so
 * that the failure is not lost with the thread that ended.
 */
public final class b_2 implements Runnable {
    public final Object owner;
    public final Object value;
    public final int kind;

    public b_2(Object owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
            default:
                Throwable failure = (Throwable) value;
                if (failure instanceof RuntimeException) {
                    throw (RuntimeException) failure;
                }
                if (failure instanceof Error) {
                    throw (Error) failure;
                }
                throw new RuntimeException(failure);
        }
    }
}
