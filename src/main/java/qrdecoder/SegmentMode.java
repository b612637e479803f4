package qrdecoder;

import com.google.zxing.qrcode.decoder.Mode;

/**
 * Adapter: the mode of a segment of QR data over ZXing's Mode: forBits reads it from its 4 bits,
 * getCharacterCountBits tells how many bits give the segment's length in a version.
 */
public enum SegmentMode {
    TERMINATOR(Mode.TERMINATOR),
    NUMERIC(Mode.NUMERIC),
    ALPHANUMERIC(Mode.ALPHANUMERIC),
    STRUCTURED_APPEND(Mode.STRUCTURED_APPEND),
    BYTE(Mode.BYTE),
    ECI(Mode.ECI),
    KANJI(Mode.KANJI),
    FNC1_FIRST_POSITION(Mode.FNC1_FIRST_POSITION),
    FNC1_SECOND_POSITION(Mode.FNC1_SECOND_POSITION),
    HANZI(Mode.HANZI);

    public final Mode mode;

    SegmentMode(Mode mode) {
        this.mode = mode;
    }

    /** The mode of 4 bits; IllegalArgumentException for bits of no mode. */
    public static SegmentMode forBits(int bits) {
        return valueOf(Mode.forBits(bits).name());
    }

    public int getCharacterCountBits(SymbolVersion version) {
        return mode.getCharacterCountBits(version.version);
    }
}
