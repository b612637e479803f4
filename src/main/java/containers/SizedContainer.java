package containers;

import java.util.ArrayList;

/**
 * A list made with room for capacity items.
 */
public final class SizedContainer extends ArrayList<Object> {
    public final int capacity;

    public SizedContainer(int capacity) {
        super(capacity);
        this.capacity = capacity;
    }
}
