package com.google.zxing.qrcode.decoder;

/**
 * Adapter: makes ZXing's QRCodeDecoderMetaData for a QR code that was read mirrored. Its
 * constructor is package-private in ZXing, so this factory lives in ZXing's package.
 */
public final class MirroredMetaData {

    private MirroredMetaData() {
    }

    /** The metadata ZXing attaches to a result decoded from a mirrored code. */
    public static QRCodeDecoderMetaData create(boolean mirrored) {
        return new QRCodeDecoderMetaData(mirrored);
    }
}
