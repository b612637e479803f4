package collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unchangeable lists made as copies, so later changes to the source do not show in them.
 */
public final class ImmutableSeq {

    private ImmutableSeq() {
    }

    /** A list of the source's values in order, which cannot be changed. */
    public static List copyOf(Iterable source) {
        ArrayList copy = new ArrayList();
        for (Object value : source) {
            copy.add(value);
        }
        return Collections.unmodifiableList(copy);
    }
}
