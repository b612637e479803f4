package qrdecoder;

/**
 * The case number of each segment mode in the QR data reader, by SegmentMode ordinal: 1 numeric,
 * 2 alphanumeric, 3 byte, 4 kanji, 5 terminator, 6 and 7 FNC1 (first, second position),
 * 8 structured append, 9 ECI, 10 hanzi.
 */
public final class SegmentModeSwitchMap {
    public static final int[] $SwitchMap$qrdecoder$SegmentMode = new int[SegmentMode.values().length];

    static {
        int[] map = $SwitchMap$qrdecoder$SegmentMode;
        map[SegmentMode.NUMERIC.ordinal()] = 1;
        map[SegmentMode.ALPHANUMERIC.ordinal()] = 2;
        map[SegmentMode.BYTE.ordinal()] = 3;
        map[SegmentMode.KANJI.ordinal()] = 4;
        map[SegmentMode.TERMINATOR.ordinal()] = 5;
        map[SegmentMode.FNC1_FIRST_POSITION.ordinal()] = 6;
        map[SegmentMode.FNC1_SECOND_POSITION.ordinal()] = 7;
        map[SegmentMode.STRUCTURED_APPEND.ordinal()] = 8;
        map[SegmentMode.ECI.ordinal()] = 9;
        map[SegmentMode.HANZI.ordinal()] = 10;
    }

    private SegmentModeSwitchMap() {
    }
}
