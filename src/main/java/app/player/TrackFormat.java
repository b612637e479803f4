package app.player;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;

/**
 * The format of a media track, as a TrackFormatBuilder made it. Unknown numbers are -1 (frameRate
 * -1f); unknown strings and drmInitData are null.
 */
public final class TrackFormat {
    public final String id;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final String codecs;
    public final String language;
    public final int averageBitrate;
    public final int peakBitrate;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int channelCount;
    public final int sampleRate;
    public final DrmInitData drmInitData;

    public TrackFormat(TrackFormatBuilder builder) {
        this.id = builder.id;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        this.language = builder.language;
        this.averageBitrate = builder.averageBitrate;
        this.peakBitrate = builder.peakBitrate;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.drmInitData = builder.drmInitData;
    }

    /** The bitrate to report: the peak when known, else the average (-1 when neither is). */
    public final int getBitrate() {
        return peakBitrate != -1 ? peakBitrate : averageBitrate;
    }

    /** Width times height, or -1 when either is unknown. */
    public final int pixelCount() {
        return width == -1 || height == -1 ? -1 : width * height;
    }

    /** The same format, taken from an ExoPlayer Format. */
    public static TrackFormat from(Format format) {
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.id = format.id;
        builder.containerMimeType = format.containerMimeType;
        builder.sampleMimeType = format.sampleMimeType;
        builder.codecs = format.codecs;
        builder.language = format.language;
        builder.averageBitrate = format.averageBitrate;
        builder.peakBitrate = format.peakBitrate;
        builder.width = format.width;
        builder.height = format.height;
        builder.frameRate = format.frameRate;
        builder.channelCount = format.channelCount;
        builder.sampleRate = format.sampleRate;
        builder.drmInitData = format.drmInitData;
        return new TrackFormat(builder);
    }
}
