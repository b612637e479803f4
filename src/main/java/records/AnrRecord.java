package records;

import com.instabug.library.model.State;

import java.util.ArrayList;
import java.util.List;

import v4.IncidentMetadata;

/**
 * An ANR as stored in anrs_table: the main thread's dump, the other threads' dumps, the app state
 * at the time, its attachments and its upload state.
 */
public final class AnrRecord {
    public final String anrId;
    public final IncidentMetadata identifier;
    public String mainThreadData;
    public String restOfThreadsData;
    public String longMessage;
    public State state;
    public int uploadState;
    public List attachments = new ArrayList();

    public AnrRecord(String anrId, IncidentMetadata identifier, String mainThreadData, String restOfThreadsData, String longMessage) {
        this.anrId = anrId;
        this.identifier = identifier;
        this.mainThreadData = mainThreadData;
        this.restOfThreadsData = restOfThreadsData;
        this.longMessage = longMessage;
    }
}
