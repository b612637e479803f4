package app.subtitle;

/**
 * The character sets of the Data Matrix C40 and Text encodations (ISO/IEC 16022), and the
 * unpacking of their three values from two codewords.
 */
public final class CodewordTables {
    public static final char[] C40_BASIC_SET = {
            '*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q',
            'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
    };

    public static final char[] C40_SHIFT2_SET = {
            '!', '"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.', '/', ':', ';',
            '<', '=', '>', '?', '@', '[', '\\', ']', '^', '_'
    };

    public static final char[] TEXT_BASIC_SET = {
            '*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q',
            'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'
    };

    /** Shift 2 of Text is the same set as shift 2 of C40. */
    public static final char[] TEXT_SHIFT2_SET = C40_SHIFT2_SET;

    public static final char[] TEXT_SHIFT3_SET = {
            '`', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
            'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '{', '|', '}', '~', (char) 127
    };

    private CodewordTables() {
    }

    /**
     * Splits two codewords into three values: (first * 256 + second - 1) is v1 * 1600 + v2 * 40
     * + v3.
     */
    public static void parseTwoBytes(int firstByte, int secondByte, int[] result) {
        int full = (firstByte << 8) + secondByte - 1;
        int value = full / 1600;
        result[0] = value;
        full -= value * 1600;
        value = full / 40;
        result[1] = value;
        result[2] = full - value * 40;
    }
}
