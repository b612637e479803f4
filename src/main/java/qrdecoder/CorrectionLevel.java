package qrdecoder;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/**
 * Adapter: the error-correction level of a QR code over ZXing's ErrorCorrectionLevel, in the order
 * L, M, Q, H.
 */
public enum CorrectionLevel {
    L(ErrorCorrectionLevel.L),
    M(ErrorCorrectionLevel.M),
    Q(ErrorCorrectionLevel.Q),
    H(ErrorCorrectionLevel.H);

    public final ErrorCorrectionLevel level;

    CorrectionLevel(ErrorCorrectionLevel level) {
        this.level = level;
    }

    /** The level of the two format bits. */
    public static CorrectionLevel forBits(int bits) {
        return valueOf(ErrorCorrectionLevel.forBits(bits).name());
    }
}
