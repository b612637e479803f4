package app.dialogs;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds an atomic integer counter starting at zero.
 */
public final class AtomicCounter {

    /**
     * AtomicInteger lets threads update the value without locks or lost updates.
     */
    public final AtomicInteger value = new AtomicInteger(0);
}
