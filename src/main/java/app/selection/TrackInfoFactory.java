package app.selection;

import app.source.MediaTrackGroup;

import com.google.common.collect.ImmutableList;

/**
 * Makes the candidate entries of one track group for the track selector: one per track, given the
 * renderer index and each track's format support.
 */
public interface TrackInfoFactory {
    ImmutableList buildSelections(int rendererIndex, MediaTrackGroup group, int[] formatSupport);
}
