package app.player;

import app.source.MediaTrackGroup;

import com.google.android.exoplayer2.Tracks;
import com.google.common.collect.ImmutableList;

/**
 * The tracks a player has, in groups, with which of them are selected.
 */
public final class TracksInfo {
    public static final TracksInfo EMPTY = new TracksInfo(ImmutableList.<TrackGroupInfo>of());

    public final ImmutableList<TrackGroupInfo> groups;

    public TracksInfo(ImmutableList<TrackGroupInfo> groups) {
        this.groups = groups;
    }

    /** Whether a track of this type (1 audio, 2 video, 3 text) is selected. */
    public final boolean isTypeSelected(int type) {
        for (TrackGroupInfo group : groups) {
            if (group.type == type && group.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /** The same tracks, taken from ExoPlayer's Tracks. */
    public static TracksInfo from(Tracks tracks) {
        ImmutableList.Builder<TrackGroupInfo> builder = ImmutableList.builder();
        for (Tracks.Group group : tracks.getGroups()) {
            TrackFormat[] formats = new TrackFormat[group.length];
            boolean[] selected = new boolean[group.length];
            for (int i = 0; i < group.length; i++) {
                formats[i] = TrackFormat.from(group.getTrackFormat(i));
                selected[i] = group.isTrackSelected(i);
            }
            builder.add(new TrackGroupInfo(new MediaTrackGroup(group.getMediaTrackGroup().id, formats), group.getType(), selected));
        }
        return new TracksInfo(builder.build());
    }
}
