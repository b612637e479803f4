/*
 * Captures one selectable track: its group taken from a Tracks snapshot, its index within that
 * group, and its label.
 */
package app.ui3;

import com.google.android.exoplayer2.Tracks;

public class TrackSelection {

  public final Tracks.Group trackGroup;
  public final int trackIndex;
  public final String label;

  public TrackSelection(Tracks tracks, int groupIndex, int trackIndex, String label) {
    this.trackGroup = tracks.getGroups().get(groupIndex);
    this.trackIndex = trackIndex;
    this.label = label;
  }
}
