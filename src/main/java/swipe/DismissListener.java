package swipe;

import android.view.View;

/**
 * Told when a view was swiped away, and when its drag state changes.
 */
public interface DismissListener {
    void onDismiss(View view);

    void onDragStateChanged(int state);
}
