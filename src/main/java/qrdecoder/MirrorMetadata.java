package qrdecoder;

import com.google.zxing.qrcode.decoder.MirroredMetaData;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;

/**
 * Adapter: says that a QR code was read mirrored, over ZXing's QRCodeDecoderMetaData.
 */
public final class MirrorMetadata {
    public final QRCodeDecoderMetaData metaData = MirroredMetaData.create(true);

    public boolean isMirrored() {
        return metaData.isMirrored();
    }
}
