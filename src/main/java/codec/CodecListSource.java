package codec;

import android.media.MediaCodecInfo;

/**
 * The device's media codecs as a list to search for a decoder: each codec's info by position,
 * and what its capabilities support or require.
 */
public interface CodecListSource {

    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    /** Whether secure decoders are listed as codecs of their own (named "*.secure"). */
    boolean secureDecodersExplicit();

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
