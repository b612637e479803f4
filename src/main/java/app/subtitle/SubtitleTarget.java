package app.subtitle;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

/**
 * Where decoded subtitles go: the cues to show from now on (empty to clear them).
 */
public interface SubtitleTarget {
    void onCues(List<Cue> cues);
}
