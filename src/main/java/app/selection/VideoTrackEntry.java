package app.selection;

import app.player.TrackFormat;
import app.source.MediaTrackGroup;

/**
 * A video track the selector may choose. Tracks within the size and bitrate limits and the
 * viewport rank first, then those the renderer handles; among equals a higher bitrate and more
 * pixels win. A track the renderer cannot play is not eligible.
 */
public final class VideoTrackEntry implements Comparable<VideoTrackEntry> {
    public final int rendererIndex;
    public final MediaTrackGroup group;
    public final int trackIndex;
    public final TrackFormat format;
    /** How the renderer can switch between tracks of different MIME types (adaptive support). */
    public final int mixedMimeTypeSupport;
    public final boolean withinMaxConstraints;
    public final boolean withinMinConstraints;
    public final boolean withinRendererCapabilities;
    public final int bitrate;
    public final int pixelCount;
    public final boolean eligible;

    public VideoTrackEntry(int rendererIndex, MediaTrackGroup group, int trackIndex, SelectionParameters parameters,
            int formatSupport, int mixedMimeTypeSupport, boolean withinViewport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.format = group.formats[trackIndex];
        this.mixedMimeTypeSupport = mixedMimeTypeSupport;
        this.withinMaxConstraints = withinViewport
                && (format.width == -1 || format.width <= parameters.maxVideoWidth)
                && (format.height == -1 || format.height <= parameters.maxVideoHeight)
                && (format.getBitrate() == -1 || format.getBitrate() <= parameters.maxVideoBitrate);
        this.withinMinConstraints = (format.width == -1 || format.width >= parameters.minVideoWidth)
                && (format.height == -1 || format.height >= parameters.minVideoHeight)
                && (format.getBitrate() == -1 || format.getBitrate() >= parameters.minVideoBitrate);
        this.withinRendererCapabilities = DefaultSelector.isSupported(formatSupport, false);
        this.bitrate = format.getBitrate();
        this.pixelCount = format.pixelCount();
        this.eligible = DefaultSelector.isSupported(formatSupport, parameters.exceedRendererCapabilitiesIfNecessary);
    }

    @Override
    public final int compareTo(VideoTrackEntry other) {
        int result = Boolean.compare(withinMaxConstraints && withinRendererCapabilities,
                other.withinMaxConstraints && other.withinRendererCapabilities);
        if (result == 0) {
            result = Boolean.compare(withinMinConstraints, other.withinMinConstraints);
        }
        if (result == 0) {
            result = DefaultSelector.FORMAT_ORDERING.compare(bitrate, other.bitrate);
        }
        if (result == 0) {
            result = DefaultSelector.FORMAT_ORDERING.compare(pixelCount, other.pixelCount);
        }
        return result;
    }
}
