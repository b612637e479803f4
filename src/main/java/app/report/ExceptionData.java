package app.report;

import java.util.Collections;
import java.util.List;

/**
 * The exception of a crash report: its type and reason, its stack frames, the exception that
 * caused it (null if none) and how many causes were left out over the limit.
 */
public final class ExceptionData {
    public final String type;
    public final String reason;
    public final List<StackTraceElement> frames;
    public final ExceptionData causedBy;
    public final int overflowCount;

    public ExceptionData(String type, String reason, List<StackTraceElement> frames, ExceptionData causedBy, int overflowCount) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.reason = reason;
        this.frames = frames != null ? Collections.unmodifiableList(frames) : Collections.<StackTraceElement>emptyList();
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
