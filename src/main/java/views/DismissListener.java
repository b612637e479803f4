package views;

import android.view.View;

/**
 * Told when a swiped view is dismissed (hideView) and when its drag state changes: 0 idle, 1
 * dragging, 2 settling.
 */
public interface DismissListener {
    void hideView(View view);

    void updateListener(int state);
}
