package bits;

/**
 * Reads bits one field at a time from a byte array, most significant bit first, the way the
 * bytes of a decoded symbol are laid out.
 */
public final class BitReader {

    private final byte[] bytes;
    /** Index of the byte being read. */
    private int byteOffset;
    /** Bits of the current byte already read, 0 to 7. */
    private int bitOffset;

    public BitReader(byte[] bytes) {
        this.bytes = bytes;
    }

    /** How many bits are left to read. */
    public int available() {
        return 8 * (bytes.length - byteOffset) - bitOffset;
    }

    /**
     * Reads the next numBits bits (1 to 32) as an unsigned number, first bit highest. Throws
     * IllegalArgumentException when numBits is out of range or more than available().
     */
    public int readBits(int numBits) {
        if (numBits < 1 || numBits > 32 || numBits > available()) {
            throw new IllegalArgumentException(String.valueOf(numBits));
        }
        int result = 0;
        // The rest of a partly read byte comes first.
        if (bitOffset > 0) {
            int bitsLeft = 8 - bitOffset;
            int toRead = Math.min(numBits, bitsLeft);
            int bitsToNotRead = bitsLeft - toRead;
            int mask = (0xFF >> (8 - toRead)) << bitsToNotRead;
            result = (bytes[byteOffset] & mask) >> bitsToNotRead;
            numBits -= toRead;
            bitOffset += toRead;
            if (bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        // Then whole bytes.
        while (numBits >= 8) {
            result = (result << 8) | (bytes[byteOffset] & 0xFF);
            byteOffset++;
            numBits -= 8;
        }
        // Then the high bits of the next byte.
        if (numBits > 0) {
            int bitsToNotRead = 8 - numBits;
            int mask = (0xFF >> bitsToNotRead) << bitsToNotRead;
            result = (result << numBits) | ((bytes[byteOffset] & mask) >> bitsToNotRead);
            bitOffset += numBits;
        }
        return result;
    }
}
