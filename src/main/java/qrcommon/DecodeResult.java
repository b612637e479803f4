package qrcommon;

import com.google.zxing.common.DecoderResult;

import java.util.List;

/**
 * What was decoded from a 2D code: its raw bytes, its text, its byte segments (null when none),
 * its error-correction level, its structured-append sequence and parity (-1 when not part of a
 * sequence), and extra data about how it was read (metadata, such as MirrorMetadata).
 */
public final class DecodeResult {
    public final byte[] rawBytes;
    public final String text;
    public final List<byte[]> byteSegments;
    public final String ecLevel;
    public final int structuredAppendSequenceNumber;
    public final int structuredAppendParity;
    public Object metadata;

    public DecodeResult(byte[] rawBytes, String text, List byteSegments, String ecLevel, int sequence, int parity) {
        this.rawBytes = rawBytes;
        this.text = text;
        this.byteSegments = byteSegments;
        this.ecLevel = ecLevel;
        this.structuredAppendSequenceNumber = sequence;
        this.structuredAppendParity = parity;
    }

    /** The same result as ZXing's DecoderResult. */
    public DecoderResult toDecoderResult() {
        DecoderResult result = new DecoderResult(rawBytes, text, byteSegments, ecLevel,
                structuredAppendSequenceNumber, structuredAppendParity);
        result.setOther(metadata instanceof qrdecoder.MirrorMetadata ? ((qrdecoder.MirrorMetadata) metadata).metaData : metadata);
        return result;
    }
}
