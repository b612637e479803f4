package fatalhangs;

import java.util.ArrayList;
import java.util.List;

import model.Attachment;

/**
 * One fatal hang as it is stored (fatal_hangs_table) and later sent: when the main thread hung, what
 * it and the other threads were doing, the screen that was showing, and the files attached to the
 * report.
 */
public final class FatalHangRecord {
    /** Local id of the stored hang (a random UUID). */
    public final String id;
    /** When the hang was detected, in milliseconds since the epoch. */
    public final long timestamp;
    /** Stack of the main thread while it hung. */
    public final String mainThreadData;
    /** Stacks of the other threads. */
    public final String restOfThreadsData;
    /** Name of the activity that was showing, or null. */
    public final String lastActivity;
    /** Files attached to the report; their creation times are aligned when the hang is stored. */
    public final List<Attachment> attachments = new ArrayList<>();

    public FatalHangRecord(String id, long timestamp, String mainThreadData, String restOfThreadsData,
            String lastActivity) {
        this.id = id;
        this.timestamp = timestamp;
        this.mainThreadData = mainThreadData;
        this.restOfThreadsData = restOfThreadsData;
        this.lastActivity = lastActivity;
    }

    public FatalHangRecord(long timestamp, String mainThreadData, String restOfThreadsData, String lastActivity) {
        this(java.util.UUID.randomUUID().toString(), timestamp, mainThreadData, restOfThreadsData, lastActivity);
    }
}
