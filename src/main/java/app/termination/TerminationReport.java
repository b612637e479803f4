/*
 * Incident record for an app termination, identified by its metadata and a numeric id.
 * TerminationStateWriter fills in activityName and stateUri after the saved state is written to a
 * file, and buildStateFile later reads that file back into stateWriter. equals and hashCode use
 * only metadata and terminationId, so reports with the same pair are equal whatever their other
 * fields hold.
 */
package app.termination;

import android.content.Context;
import android.net.Uri;

import app.core.AppUtils;

import app.core2.TaggedDispatcher;

import app.vision.MultiCallback;

import incident.model.Incident;
import incident.model.IncidentType;

import app.models.Attachment2;

import v4.IncidentMetadata;

public final class TerminationReport implements Incident {
    public int attempt;
    public String processName;
    /**
     * Stays null until buildStateFile finds a stateUri to read.
     */
    public Attachment2 stateWriter;
    /**
     * Set by TerminationStateWriter once the serialized state has been written to a file.
     */
    public Uri stateUri;
    public final IncidentMetadata metadata;
    public final long terminationId;
    /** The same value as terminationId. */
    public final long id;
    public final IncidentType type = IncidentType.Termination;
    public String activityName;

    public TerminationReport(IncidentMetadata metadata, long id) {
        AppUtils.requireNonNullParameter(metadata, "metadata");
        this.metadata = metadata;
        this.terminationId = id;
        this.id = id;
    }

    @Override
    public final IncidentType getType() {
        return this.type;
    }

    // Reads the saved state file back into stateWriter when one exists.
    public final void buildStateFile(Context context) {
        AppUtils.requireNonNullParameter(context, "context");
        Uri uri = this.stateUri;
        // Without a stateUri nothing is read and stateWriter keeps its previous value.
        if (uri != null) {
            MultiCallback a2 = new MultiCallback(uri, 20);
            String string = new TaggedDispatcher(a2, 24).getStringOption();
            Attachment2 attachment2 = new Attachment2();
            attachment2.deserialize(string);
            this.stateWriter = attachment2;
        }
    }

    @Override
    public final IncidentMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The check is instanceof, and the class is final, so only other TerminationReport objects
        // can match.
        if (!(other instanceof TerminationReport)) {
            return false;
        }
        TerminationReport report = (TerminationReport)other;
        IncidentMetadata metadata = report.metadata;
        return AppUtils.equalsNullable(this.metadata, metadata) && this.terminationId == report.terminationId;
    }

    @Override
    public final int hashCode() {
        long l = this.terminationId;
        // The id is folded to an int by XORing its high and low halves: an id of 1 adds 1, and an
        // id of 4294967297 (2^32 + 1) folds to 1 ^ 1 = 0.
        return this.metadata.hashCode() * 31 + (int)(l ^ (l >>> 32));
    }

    @Override
    public final String toString() {
        return "Termination(metadata=" + this.metadata + ", id=" + this.terminationId + ")";
    }
}
