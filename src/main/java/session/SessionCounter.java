package session;

/**
 * Told how a swiped bar's drag changes: 0 idle, 1 dragging, 2 settling.
 */
public interface SessionCounter {
    void onStateChanged(int state);
}
