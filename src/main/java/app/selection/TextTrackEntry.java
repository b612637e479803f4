/*
 * Scores one text track of a group for the selector. The constructor reads the track's format once
 * and sets its flags: renderer support, a match against the preferred language and against the
 * selected audio language, the default and forced markers found in the format id, and eligibility.
 * compareTo orders entries by these flags in priority order, with false before true, so the best
 * entry compares greatest.
 */
package app.selection;

import app.player.TrackFormat;
import app.source.MediaTrackGroup;

/**
 * A text track the selector may choose, with its score: a track in the preferred language (or the
 * language of the selected audio) ranks first, then default and forced tracks. A track the
 * renderer cannot handle, or one with no reason to be shown, is not eligible.
 */
public final class TextTrackEntry implements Comparable<TextTrackEntry> {
    public final int rendererIndex;
    public final MediaTrackGroup group;
    public final int trackIndex;
    public final TrackFormat format;
    public final boolean withinRendererCapabilities;
    public final boolean languageMatches;
    public final boolean audioLanguageMatches;
    public final boolean isDefault;
    public final boolean isForced;
    public final boolean eligible;

    public TextTrackEntry(int rendererIndex, MediaTrackGroup group, int trackIndex, SelectionParameters parameters,
            int formatSupport, String selectedAudioLanguage) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.format = group.formats[trackIndex];
        // This is the strict support check without exceeding capabilities, and it ranks first in
        // compareTo; eligibility below uses the looser parameter instead.
        this.withinRendererCapabilities = DefaultSelector.isSupported(formatSupport, false);
        String language = format.language;
        this.languageMatches = language != null && parameters.preferredTextLanguage != null
                && language.equalsIgnoreCase(parameters.preferredTextLanguage);
        this.audioLanguageMatches = language != null && selectedAudioLanguage != null
                && language.equalsIgnoreCase(selectedAudioLanguage);
        // A missing id is read as empty, so both contains checks give false.
        String id = format.id != null ? format.id : "";
        this.isDefault = id.contains("default");
        this.isForced = id.contains("forced");
        // A null language or "und" counts as undetermined, and such a track is eligible only when
        // the parameters allow it.
        boolean undetermined = language == null || language.equals("und");
        this.eligible = DefaultSelector.isSupported(formatSupport, parameters.exceedRendererCapabilitiesIfNecessary)
                && (languageMatches || isDefault || isForced || audioLanguageMatches
                || (undetermined && parameters.selectUndeterminedTextLanguage));
    }

    @Override
    public final int compareTo(TextTrackEntry other) {
        // Example: two handled tracks, one in the preferred language and one marked default; the
        // language comparison decides first, so the preferred-language track compares greater.
        int result = Boolean.compare(withinRendererCapabilities, other.withinRendererCapabilities);
        if (result == 0) {
            result = Boolean.compare(languageMatches, other.languageMatches);
        }
        if (result == 0) {
            result = Boolean.compare(audioLanguageMatches, other.audioLanguageMatches);
        }
        if (result == 0) {
            result = Boolean.compare(isDefault, other.isDefault);
        }
        if (result == 0) {
            result = Boolean.compare(isForced, other.isForced);
        }
        return result;
    }
}
