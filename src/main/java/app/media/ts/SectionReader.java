package app.media.ts;

import app.media.data.FormFragment;

/**
 * Collects the packets of one section and hands the whole section to its payload reader.
 */
public final class SectionReader {
    public final PayloadReader reader;

    public SectionReader(PayloadReader reader) {
        this.reader = reader;
    }

    public void consume(FormFragment packet) {
        reader.consume(packet);
    }
}
