package app.player;

import com.google.android.exoplayer2.drm.DrmInitData;

/**
 * Mutable fields of a TrackFormat to be built; new TrackFormat(builder) takes them. Made empty
 * (every number unknown) or as a copy of a format to change.
 */
public final class TrackFormatBuilder {
    public String id;
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
    public String language;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1f;
    public int channelCount = -1;
    public int sampleRate = -1;
    public DrmInitData drmInitData;

    public TrackFormatBuilder() {
    }

    public TrackFormatBuilder(TrackFormat format) {
        this.id = format.id;
        this.containerMimeType = format.containerMimeType;
        this.sampleMimeType = format.sampleMimeType;
        this.codecs = format.codecs;
        this.language = format.language;
        this.averageBitrate = format.averageBitrate;
        this.peakBitrate = format.peakBitrate;
        this.width = format.width;
        this.height = format.height;
        this.frameRate = format.frameRate;
        this.channelCount = format.channelCount;
        this.sampleRate = format.sampleRate;
        this.drmInitData = format.drmInitData;
    }
}
