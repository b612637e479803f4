package app.bits;

/**
 * Reads bits, most significant first, from a byte array. byteOffset is the byte being read and
 * bitOffset how many of its bits are already read.
 */
public final class BitReader {
    public final byte[] bytes;
    public int byteOffset;
    public int bitOffset;

    public BitReader(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Reads the next numBits bits (1 to 32) as an unsigned value. */
    public int readBits(int numBits) {
        if (numBits < 1 || numBits > 32 || numBits > available()) {
            throw new IllegalArgumentException(String.valueOf(numBits));
        }
        int result = 0;
        // The rest of a partly read byte first.
        if (this.bitOffset > 0) {
            int bitsLeft = 8 - this.bitOffset;
            int toRead = Math.min(numBits, bitsLeft);
            int bitsToNotRead = bitsLeft - toRead;
            int mask = (0xFF >> (8 - toRead)) << bitsToNotRead;
            result = (this.bytes[this.byteOffset] & mask) >> bitsToNotRead;
            numBits -= toRead;
            this.bitOffset += toRead;
            if (this.bitOffset == 8) {
                this.bitOffset = 0;
                this.byteOffset++;
            }
        }
        // Then whole bytes, then the start of the last one.
        if (numBits > 0) {
            while (numBits >= 8) {
                result = (result << 8) | (this.bytes[this.byteOffset] & 0xFF);
                this.byteOffset++;
                numBits -= 8;
            }
            if (numBits > 0) {
                int bitsToNotRead = 8 - numBits;
                int mask = (0xFF >> bitsToNotRead) << bitsToNotRead;
                result = (result << numBits) | ((this.bytes[this.byteOffset] & mask) >> bitsToNotRead);
                this.bitOffset += numBits;
            }
        }
        return result;
    }

    /** How many bits are left to read. */
    public int available() {
        return 8 * (this.bytes.length - this.byteOffset) - this.bitOffset;
    }
}
