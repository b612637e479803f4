/*
 * Encoder configuration that takes its codec name from the given handler and produces a fixed AAC
 * audio format.
 */
package app.media2;

import android.media.MediaFormat;

import app.codec.EncoderBase;
import app.reports.MultiTaskHandler;

public final class AacEncoderConfig extends EncoderBase {
    public final MultiTaskHandler sourceConfig;

    public AacEncoderConfig(MultiTaskHandler multiTaskHandler) {
        super((String) multiTaskHandler.codecName);
        this.sourceConfig = multiTaskHandler;
    }

    @Override // app.codec.EncoderBase
    public final MediaFormat createFormat() {
        // Fixed at 44100 Hz with two channels, whatever the source configuration holds.
        MediaFormat createAudioFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        // Profile value 1 matches MediaCodecInfo.CodecProfileLevel.AACObjectMain; the bitrate
        // below is 80000 bits per second.
        createAudioFormat.setInteger("aac-profile", 1);
        createAudioFormat.setInteger("bitrate", 80000);
        return createAudioFormat;
    }
}
