/*
 * Pairs an attachment with an offset, length and label. Only the offset and attachment can change
 * after construction.
 */
package app.session5;

import app.models.Attachment2;

public final class TimedEntry {
    public Attachment2 attachment;
    public long offset;
    public final long length;
    public final String label;

    public TimedEntry(long offset, long length, String label) {
        this.offset = offset;
        this.length = length;
        this.label = label;
    }
}
