package app.media.ts;

import app.media.data.FormFragment;

/**
 * Reads the program map section of one program (PID pid) for a demuxer: each stream entry gets
 * its PID noted as a stream of the demuxer.
 */
public final class PayloadReader {
    public final TsDemuxer demuxer;
    public final int pid;
    public final java.util.List<Integer> streamPids = new java.util.ArrayList<>();

    public PayloadReader(TsDemuxer demuxer, int pid) {
        this.demuxer = demuxer;
        this.pid = pid;
    }

    /** Reads a program map section body: header, program info, then the stream entries. */
    public void consume(FormFragment section) {
        if (section.bytesLeft() < 12) {
            return;
        }
        section.skipBytes(10);
        int programInfoLength = ((section.readUnsignedByte() & 0x0F) << 8) | section.readUnsignedByte();
        section.skipBytes(programInfoLength);
        while (section.bytesLeft() > 4) {
            section.readUnsignedByte();
            int elementaryPid = ((section.readUnsignedByte() & 0x1F) << 8) | section.readUnsignedByte();
            int infoLength = ((section.readUnsignedByte() & 0x0F) << 8) | section.readUnsignedByte();
            section.skipBytes(infoLength);
            if (!streamPids.contains(elementaryPid)) {
                streamPids.add(elementaryPid);
            }
        }
    }
}
