package kd;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The three compaction modes of PDF417 (ISO/IEC 15438): text, byte and numeric compaction, each
 * appending its codewords (values 0..928, one char each) to a builder. Text compaction packs two
 * characters of one of its four sub-modes (upper case, lower case, mixed, punctuation) into each
 * codeword; byte compaction packs six bytes into five codewords; numeric compaction packs up to 44
 * digits at a time as a base-900 number.
 */
public final class Pdf417Encoder {
    /** The charset text is read in unless another is asked for (with an ECI). */
    public static final Charset defaultCharset = StandardCharsets.ISO_8859_1;

    static final int SUBMODE_ALPHA = 0;
    static final int SUBMODE_LOWER = 1;
    static final int SUBMODE_MIXED = 2;
    static final int SUBMODE_PUNCTUATION = 3;

    static final int SHIFT_TO_BYTE = 913;
    static final int LATCH_TO_BYTE_PADDED = 901;
    static final int LATCH_TO_BYTE = 924;

    /** Sub-mode switches inside text compaction. */
    static final int LL = 27;
    static final int ML = 28;
    static final int AS = 27;
    static final int AL = 28;
    static final int PL = 25;
    static final int PS = 29;
    static final int PAL = 29;

    /** The characters of the mixed sub-mode by value (0 where the value is a switch). */
    static final byte[] MIXED_RAW = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '&', '\r', '\t', ',', ':',
            '#', '-', '.', '$', '/', '+', '%', '*', '=', '^', 0, ' ', 0, 0, 0};
    /** The characters of the punctuation sub-mode by value (0 where the value is a switch). */
    static final byte[] PUNCTUATION_RAW = {';', '<', '>', '@', '[', '\\', ']', '_', '`', '~', '!', '\r', '\t', ',', ':',
            '\n', '-', '.', '$', '/', '"', '|', '*', '(', ')', '?', '{', '}', '\'', 0};

    /** The value of each ASCII character in the mixed sub-mode, -1 when it has none. */
    public static final byte[] defaultBytes = new byte[128];
    /** The value of each ASCII character in the punctuation sub-mode, -1 when it has none. */
    static final byte[] PUNCTUATION = new byte[128];

    static {
        Arrays.fill(defaultBytes, (byte) -1);
        for (int i = 0; i < MIXED_RAW.length; i++) {
            if (MIXED_RAW[i] > 0) {
                defaultBytes[MIXED_RAW[i]] = (byte) i;
            }
        }
        Arrays.fill(PUNCTUATION, (byte) -1);
        for (int i = 0; i < PUNCTUATION_RAW.length; i++) {
            if (PUNCTUATION_RAW[i] > 0) {
                PUNCTUATION[PUNCTUATION_RAW[i]] = (byte) i;
            }
        }
    }

    private Pdf417Encoder() {
    }

    static boolean isAlphaUpper(char ch) {
        return ch == ' ' || (ch >= 'A' && ch <= 'Z');
    }

    static boolean isAlphaLower(char ch) {
        return ch == ' ' || (ch >= 'a' && ch <= 'z');
    }

    static boolean isMixed(char ch) {
        return ch < 128 && defaultBytes[ch] != -1;
    }

    static boolean isPunctuation(char ch) {
        return ch < 128 && PUNCTUATION[ch] != -1;
    }

    /**
     * Text compaction of count characters of msg from start, beginning in sub-mode submode (the
     * one the previous text run ended in). Returns the sub-mode it ends in.
     */
    public static int encodeText(CharSequence msg, int start, int count, StringBuilder sb, int submode) {
        StringBuilder tmp = new StringBuilder(count);
        int end = start + count;
        int idx = 0;
        while (true) {
            char ch = msg.charAt(start + idx);
            switch (submode) {
                case SUBMODE_ALPHA:
                    if (isAlphaUpper(ch)) {
                        tmp.append((char) (ch == ' ' ? 26 : ch - 'A'));
                    } else if (isAlphaLower(ch)) {
                        submode = SUBMODE_LOWER;
                        tmp.append((char) LL);
                        continue;
                    } else if (isMixed(ch)) {
                        submode = SUBMODE_MIXED;
                        tmp.append((char) ML);
                        continue;
                    } else {
                        tmp.append((char) PS);
                        tmp.append((char) PUNCTUATION[ch]);
                    }
                    break;
                case SUBMODE_LOWER:
                    if (isAlphaLower(ch)) {
                        tmp.append((char) (ch == ' ' ? 26 : ch - 'a'));
                    } else if (isAlphaUpper(ch)) {
                        tmp.append((char) AS);
                        tmp.append((char) (ch - 'A'));
                    } else if (isMixed(ch)) {
                        submode = SUBMODE_MIXED;
                        tmp.append((char) ML);
                        continue;
                    } else {
                        tmp.append((char) PS);
                        tmp.append((char) PUNCTUATION[ch]);
                    }
                    break;
                case SUBMODE_MIXED:
                    if (isMixed(ch)) {
                        tmp.append((char) defaultBytes[ch]);
                    } else if (isAlphaUpper(ch)) {
                        submode = SUBMODE_ALPHA;
                        tmp.append((char) AL);
                        continue;
                    } else if (isAlphaLower(ch)) {
                        submode = SUBMODE_LOWER;
                        tmp.append((char) LL);
                        continue;
                    } else if (start + idx + 1 < end && isPunctuation(msg.charAt(start + idx + 1))) {
                        // two punctuation characters in a row: latch rather than shift
                        submode = SUBMODE_PUNCTUATION;
                        tmp.append((char) PL);
                        continue;
                    } else {
                        tmp.append((char) PS);
                        tmp.append((char) PUNCTUATION[ch]);
                    }
                    break;
                default:
                    if (isPunctuation(ch)) {
                        tmp.append((char) PUNCTUATION[ch]);
                    } else {
                        submode = SUBMODE_ALPHA;
                        tmp.append((char) PAL);
                        continue;
                    }
                    break;
            }
            idx++;
            if (idx >= count) {
                break;
            }
        }
        // two values per codeword; an odd last value is padded with a punctuation shift
        char high = 0;
        int length = tmp.length();
        for (int i = 0; i < length; i++) {
            boolean odd = (i % 2) != 0;
            if (odd) {
                high = (char) ((high * 30) + tmp.charAt(i));
                sb.append(high);
            } else {
                high = tmp.charAt(i);
            }
        }
        if ((length % 2) != 0) {
            sb.append((char) ((high * 30) + PS));
        }
        return submode;
    }

    /**
     * Byte compaction of the first count bytes. A single byte in text mode (startMode 0) is
     * shifted to; otherwise byte mode is latched (924 when count is a multiple of six, else 901).
     * Each six bytes become five base-900 codewords; the bytes left over are written one each.
     */
    public static void encodeBytes(byte[] bytes, int count, int startMode, StringBuilder sb) {
        if (count == 1 && startMode == 0) {
            sb.append((char) SHIFT_TO_BYTE);
        } else if ((count % 6) == 0) {
            sb.append((char) LATCH_TO_BYTE);
        } else {
            sb.append((char) LATCH_TO_BYTE_PADDED);
        }
        int idx = 0;
        char[] chars = new char[5];
        while (count - idx >= 6) {
            long value = 0;
            for (int i = 0; i < 6; i++) {
                value <<= 8;
                value += bytes[idx + i] & 0xff;
            }
            for (int i = 0; i < 5; i++) {
                chars[i] = (char) (value % 900);
                value /= 900;
            }
            for (int i = chars.length - 1; i >= 0; i--) {
                sb.append(chars[i]);
            }
            idx += 6;
        }
        for (int i = idx; i < count; i++) {
            sb.append((char) (bytes[i] & 0xff));
        }
    }

    /**
     * Numeric compaction of count digits of msg from start: each group of up to 44 digits, with
     * a leading 1, is written as a base-900 number, most significant codeword first.
     */
    public static void encodeNumeric(int start, int count, String msg, StringBuilder sb) {
        BigInteger base = BigInteger.valueOf(900);
        StringBuilder tmp = new StringBuilder(count / 3 + 1);
        int idx = 0;
        while (idx < count) {
            tmp.setLength(0);
            int length = Math.min(44, count - idx);
            BigInteger value = new BigInteger("1" + msg.substring(start + idx, start + idx + length));
            do {
                tmp.append((char) value.mod(base).intValue());
                value = value.divide(base);
            } while (!value.equals(BigInteger.ZERO));
            for (int i = tmp.length() - 1; i >= 0; i--) {
                sb.append(tmp.charAt(i));
            }
            idx += length;
        }
    }
}
