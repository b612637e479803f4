package screenoff;

import tq.l_2;

/**
 * Owns the screen-off detector of a session; detector is made lazily (a tq.l_2 of a
 * lifecycle.ScreenOffDetector).
 */
public final class ScreenOffHandler {
    public final l_2 detector;

    public ScreenOffHandler(l_2 detector) {
        this.detector = detector;
    }
}
