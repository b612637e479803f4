package mpegps;

import media.ByteScanner;

/**
 * Reads the system clock reference (SCR) of an MPEG-2 program stream pack header, the nine bytes
 * after its start code.
 */
public final class PackHeaderReader {
    /** No SCR could be read. */
    public static final long TIME_UNSET = -9223372036854775807L;

    private PackHeaderReader() {
    }

    /**
     * The 33-bit SCR base at the scanner's position, in 90 kHz units, or TIME_UNSET when fewer
     * than nine bytes are left or the marker bits are wrong. The position is left unchanged.
     */
    public static long readScr(ByteScanner buffer) {
        if (buffer.limit - buffer.position < 9) {
            return TIME_UNSET;
        }
        byte[] b = new byte[9];
        System.arraycopy(buffer.data, buffer.position, b, 0, 9);
        boolean markers = (b[0] & 0xC4) == 0x44 && (b[2] & 0x04) == 0x04 && (b[4] & 0x04) == 0x04
                && (b[5] & 0x01) == 0x01 && (b[8] & 0x03) == 0x03;
        if (!markers) {
            return TIME_UNSET;
        }
        return (((b[0] & 0x38L) >> 3) << 30)
                | ((b[0] & 0x03L) << 28)
                | ((b[1] & 0xFFL) << 20)
                | (((b[2] & 0xF8L) >> 3) << 15)
                | ((b[2] & 0x03L) << 13)
                | ((b[3] & 0xFFL) << 5)
                | ((b[4] & 0xF8L) >> 3);
    }
}
