package app.ui3;

import com.google.android.exoplayer2.ui.TimeBar;

/**
 * Adapter: a time bar's scrub listener under its shrunk names, over ExoPlayer's
 * {@link TimeBar.OnScrubListener} (exoplayer-ui 2.19.1): a when a drag starts, c while it moves,
 * b when it stops (cancelled or not); positions are in milliseconds.
 */
public interface u0_2 extends TimeBar.OnScrubListener {

    void a(long position);

    void b(long position, boolean canceled);

    void c(long position);

    @Override
    default void onScrubStart(TimeBar timeBar, long position) {
        a(position);
    }

    @Override
    default void onScrubMove(TimeBar timeBar, long position) {
        c(position);
    }

    @Override
    default void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        b(position, canceled);
    }
}
