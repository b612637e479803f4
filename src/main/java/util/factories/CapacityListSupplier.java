package util.factories;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Creates a {@code List} with an initial capacity of 16.
 */
public final class CapacityListSupplier implements Callable<List<Object>> {

    /**
     * Fixed at 16 for every instance, since the constructor takes no argument.
     */
    public final int initialCapacity;

    public CapacityListSupplier() {
        this.initialCapacity = 16;
    }

    @Override
    public List<Object> call() {
        // Each call returns a new, empty list; the capacity only presizes its storage.
        return new ArrayList<>(initialCapacity);
    }
}
