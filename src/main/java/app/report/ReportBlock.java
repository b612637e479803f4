package app.report;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list part of a crash report's execution (its threads, or the binary images loaded); read-only
 * once made.
 */
public final class ReportBlock {
    public final List<Object> items;

    public ReportBlock(List<?> items) {
        this.items = Collections.unmodifiableList(new ArrayList<Object>(items));
    }

    public int size() {
        return items.size();
    }
}
