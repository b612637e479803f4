package app.ui3;

import player.TrackGroup;
import player.Tracks;

public final class TrackSelection {

  public final TrackGroup trackGroup;
  public final int trackIndex;
  public final String label;

  public TrackSelection(Tracks tracks, int groupIndex, int trackIndex, String label) {
    // The group is resolved once here, so groupIndex must be a valid index into
    // tracks.getGroups().
    this.trackGroup = tracks.getGroups().get(groupIndex);
    this.trackIndex = trackIndex;
    this.label = label;
  }
}
