/*
 * Each static reader decodes one segment, appending its characters to a StringBuilder the caller
 * shares across segments and taking bits from the caller's BitReader. The caller supplies the
 * character count from the segment header. Before reading, each reader checks that enough bits are
 * left, and it throws the shared MalformedCodeException when the data runs short or a value is out
 * of range. The numeric and alphanumeric readers check as they go, so they can leave part of a
 * segment's text in result when they fail.
 */
package qrdecoder;

import com.google.zxing.DecodeHintType;
import com.google.zxing.common.StringUtils;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

import bits.BitReader;
import qrcommon.CharsetEci;
import qrerrors.MalformedCodeException;

/**
 * Reads the segments of QR data (ISO/IEC 18004) into text: numeric (3 digits in 10 bits),
 * alphanumeric (2 characters of charTable in 11 bits), bytes (in the current ECI character set,
 * else a guessed one), kanji (Shift_JIS in 13 bits) and hanzi (GB2312 in 13 bits). Data that runs
 * short or out of range is malformed.
 */
public final class SegmentParser {
    /** The 45 characters of alphanumeric mode, by value. */
    public static final char[] charTable = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

    private SegmentParser() {
    }

    public static void readHanzi(BitReader bits, StringBuilder result, int count) throws MalformedCodeException {
        // All 13-bit characters are checked to fit before any are read, so a short segment appends
        // nothing.
        if (count * 13 > bits.available()) {
            throw MalformedCodeException.create();
        }
        byte[] buffer = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            int twoBytes = bits.readBits(13);
            // The 13 bits split into a high byte (value / 96) and a low byte (value % 96), which
            // are then moved into the GB2312 range: 100 gives 0x0104, and adding 0x0A1A1 gives
            // 0x0A2A5.
            int assembled = ((twoBytes / 0x060) << 8) | (twoBytes % 0x060);
            assembled += assembled < 0x00A00 ? 0x0A1A1 : 0x0A6A1;
            buffer[offset] = (byte) ((assembled >> 8) & 0xFF);
            buffer[offset + 1] = (byte) (assembled & 0xFF);
            offset += 2;
            count--;
        }
        result.append(new String(buffer, StringUtils.GB2312_CHARSET));
    }

    public static void readKanji(BitReader bits, StringBuilder result, int count) throws MalformedCodeException {
        if (count * 13 > bits.available()) {
            throw MalformedCodeException.create();
        }
        byte[] buffer = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            int twoBytes = bits.readBits(13);
            // Same scheme with base 192 and the Shift_JIS offsets: 200 gives 0x0108, and adding
            // 0x08140 gives 0x08248.
            int assembled = ((twoBytes / 0x0C0) << 8) | (twoBytes % 0x0C0);
            assembled += assembled < 0x01F00 ? 0x08140 : 0x0C140;
            buffer[offset] = (byte) (assembled >> 8);
            buffer[offset + 1] = (byte) assembled;
            offset += 2;
            count--;
        }
        result.append(new String(buffer, StringUtils.SHIFT_JIS_CHARSET));
    }

    public static void readBytes(BitReader bits, StringBuilder result, int count, CharsetEci currentCharset,
            Collection byteSegments, Map hints) throws MalformedCodeException {
        // All count bytes are checked to be available before any byte is read.
        if (8 * count > bits.available()) {
            throw MalformedCodeException.create();
        }
        byte[] readBytes = new byte[count];
        for (int i = 0; i < count; i++) {
            readBytes[i] = (byte) bits.readBits(8);
        }
        // A character set chosen by an earlier ECI segment wins; otherwise ZXing guesses one from
        // the bytes and the hints.
        Charset charset = currentCharset == null
                ? StringUtils.guessCharset(readBytes, (Map<DecodeHintType, ?>) hints)
                : currentCharset.getCharset();
        result.append(new String(readBytes, charset));
        // The raw bytes are kept as well, so byteSegments holds each byte segment in the order it
        // was read.
        byteSegments.add(readBytes);
    }

    /**
     * Digits use this too, because the table's first ten entries are '0' to '9'. Values of 45 and
     * above are malformed.
     */
    private static char toAlphaNumericChar(int value) throws MalformedCodeException {
        if (value >= charTable.length) {
            throw MalformedCodeException.create();
        }
        return charTable[value];
    }

    public static void readAlphanumeric(BitReader bits, StringBuilder result, int count, boolean fc1InEffect)
            throws MalformedCodeException {
        // Marks where this segment begins, so the FNC1 rewrite below changes only its own
        // characters.
        int start = result.length();
        while (count > 1) {
            if (bits.available() < 11) {
                throw MalformedCodeException.create();
            }
            int nextTwoCharsBits = bits.readBits(11);
            // Eleven bits hold two characters as first * 45 + second; 779 gives 17 ('H') and 14
            // ('E').
            result.append(toAlphaNumericChar(nextTwoCharsBits / 45));
            result.append(toAlphaNumericChar(nextTwoCharsBits % 45));
            count -= 2;
        }
        if (count == 1) {
            if (bits.available() < 6) {
                throw MalformedCodeException.create();
            }
            result.append(toAlphaNumericChar(bits.readBits(6)));
        }
        // Under FNC1 "%%" stands for "%" and a single "%" for the GS separator (0x1D).
        if (fc1InEffect) {
            for (int i = start; i < result.length(); i++) {
                if (result.charAt(i) == '%') {
                    // After the second '%' is deleted, the loop steps past the one it keeps, so
                    // "%%%" becomes '%' followed by GS.
                    if (i < result.length() - 1 && result.charAt(i + 1) == '%') {
                        result.deleteCharAt(i + 1);
                    } else {
                        result.setCharAt(i, (char) 0x1D);
                    }
                }
            }
        }
    }

    public static void readNumeric(BitReader bits, StringBuilder result, int count) throws MalformedCodeException {
        while (count >= 3) {
            if (bits.available() < 10) {
                throw MalformedCodeException.create();
            }
            int threeDigitsBits = bits.readBits(10);
            // Ten bits can reach 1023, but three digits only go up to 999.
            if (threeDigitsBits >= 1000) {
                throw MalformedCodeException.create();
            }
            result.append(toAlphaNumericChar(threeDigitsBits / 100));
            result.append(toAlphaNumericChar((threeDigitsBits / 10) % 10));
            result.append(toAlphaNumericChar(threeDigitsBits % 10));
            count -= 3;
        }
        // Two leftover digits take 7 bits and one takes 4; a count of 5 reads 10 bits and then 7.
        if (count == 2) {
            if (bits.available() < 7) {
                throw MalformedCodeException.create();
            }
            int twoDigitsBits = bits.readBits(7);
            if (twoDigitsBits >= 100) {
                throw MalformedCodeException.create();
            }
            result.append(toAlphaNumericChar(twoDigitsBits / 10));
            result.append(toAlphaNumericChar(twoDigitsBits % 10));
        } else if (count == 1) {
            if (bits.available() < 4) {
                throw MalformedCodeException.create();
            }
            int digitBits = bits.readBits(4);
            if (digitBits >= 10) {
                throw MalformedCodeException.create();
            }
            result.append(toAlphaNumericChar(digitBits));
        }
    }
}
