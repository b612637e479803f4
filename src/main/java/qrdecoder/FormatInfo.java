package qrdecoder;

/**
 * The format information of a QR code: its error-correction level and the index of its data mask.
 * It is read from 15 bits that carry 5 data bits and their BCH(15,5) remainder, masked with 0x5412;
 * decode takes the code closest to either of the two copies, at most 3 bits off.
 */
public final class FormatInfo {
    private static final int FORMAT_MASK = 0x5412;

    public final CorrectionLevel level;
    public final int maskIndex;

    private FormatInfo(int dataBits) {
        this.level = CorrectionLevel.forBits((dataBits >> 3) & 0x03);
        this.maskIndex = dataBits & 0x07;
    }

    /** The 15-bit masked format code of 5 data bits (generator 0x537). */
    static int code(int dataBits) {
        int value = dataBits << 10;
        int remainder = value;
        for (int bit = 14; bit >= 10; bit--) {
            if ((remainder & (1 << bit)) != 0) {
                remainder ^= 0x537 << (bit - 10);
            }
        }
        return (value | remainder) ^ FORMAT_MASK;
    }

    /** The format of the two copies read, or null when neither is close to a format code. */
    public static FormatInfo decode(int maskedBits1, int maskedBits2) {
        int bestDifference = Integer.MAX_VALUE;
        int bestData = 0;
        for (int data = 0; data < 32; data++) {
            int target = code(data);
            if (target == maskedBits1 || target == maskedBits2) {
                return new FormatInfo(data);
            }
            int difference = Math.min(Integer.bitCount(maskedBits1 ^ target), Integer.bitCount(maskedBits2 ^ target));
            if (difference < bestDifference) {
                bestDifference = difference;
                bestData = data;
            }
        }
        return bestDifference <= 3 ? new FormatInfo(bestData) : null;
    }
}
