package app.swipe;

/**
 * Told when a SwipeRevealLayout's drag state changes (closed, open, dragging, ...).
 */
public interface SwipeListener {
    void onStateChanged(int state);
}
