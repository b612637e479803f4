package app.media.ts;

import android.util.SparseArray;

/**
 * The state of a transport stream demuxer: the reader for each packet id (PID), how many program
 * streams were found, and its mode (0 multi-program, 1 single program, 2 HLS).
 */
public final class TsDemuxer {
    public final SparseArray payloadReaders = new SparseArray();
    public int streamCount;
    public final int mode;

    public TsDemuxer(int mode) {
        this.mode = mode;
    }
}
