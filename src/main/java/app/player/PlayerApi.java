package app.player;

/**
 * A media player as its listeners see it: its state (1 idle, 2 buffering, 3 ready, 4 ended),
 * whether it plays when ready, and the tracks it has.
 */
public interface PlayerApi {

    int getPlaybackState();

    boolean getPlayWhenReady();

    TracksInfo getCurrentTracks();
}
