package app.sessions;

import app.crashreport.ReportSource;

/**
 * An SDK event about one kind of app exit (anr, crash, termination, ...): its key is the source's
 * label and the action joined by an underscore ("termination_synced"), counted once. source tells
 * whether events of that kind are recorded at all.
 */
public final class ExitReasonEvent {
    public final String key;
    public final int count;
    public final Object source;

    public ExitReasonEvent(ReportSource source, String action) {
        this.key = source.label + "_" + action;
        this.count = 1;
        this.source = source.handler;
    }

    /**
     * An event of an exit kind seen by a collector: action is what happened ("captured") and
     * origin who saw it ("os"); the key is label_action as for the other constructor.
     */
    public ExitReasonEvent(ExitReasonSource source, String action, String origin) {
        this((ReportSource) source, action);
        this.origin = origin;
    }

    /** Who saw the exit ("os" for the system's exit records), or null. */
    public String origin;

    @Override
    public String toString() {
        return key + " x" + count;
    }
}
