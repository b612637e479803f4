package app.barcode;

import java.util.List;

/**
 * What decoding a barcode's codewords gave: the raw data bytes, the text, the byte segments
 * (null when there were none) and the error-correction level (null when the format has none).
 */
public final class DecodeOutput {
    public final byte[] rawBytes;
    public final String text;
    public final List byteSegments;
    public final String ecLevel;

    public DecodeOutput(byte[] rawBytes, String text, List byteSegments, String ecLevel) {
        this.rawBytes = rawBytes;
        this.text = text;
        this.byteSegments = byteSegments;
        this.ecLevel = ecLevel;
    }
}
