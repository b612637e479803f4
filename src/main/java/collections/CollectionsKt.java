package collections;

import java.io.IOException;

/**
 * Joins collection items into text.
 */
public final class CollectionsKt {

    private CollectionsKt() {
    }

    /**
     * Appends each item of items to buffer, one per line: items are separated by "\n", with no
     * separator after the last one. A null item is written as "null". Returns buffer.
     */
    public static <A extends Appendable> A joinTo(Iterable<?> items, A buffer) {
        try {
            boolean first = true;
            for (Object item : items) {
                if (!first) {
                    buffer.append("\n");
                }
                first = false;
                if (item instanceof CharSequence) {
                    buffer.append((CharSequence) item);
                } else if (item instanceof Character) {
                    buffer.append((Character) item);
                } else {
                    buffer.append(String.valueOf(item));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return buffer;
    }
}
