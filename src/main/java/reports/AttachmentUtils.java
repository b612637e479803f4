package reports;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Helpers of report attachments.
 */
public final class AttachmentUtils {
    private AttachmentUtils() {
    }

    /** A new list with the attachments of source, in order; null gives an empty list. */
    public static ArrayList copyOf(Collection source) {
        return source == null ? new ArrayList() : new ArrayList(source);
    }
}
