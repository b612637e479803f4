package indexing;

import android.view.View;

/**
 * Handles a swipe accessibility action on a view; returns whether it was handled.
 */
public interface ViewCallback {
    boolean onSwipeAction(View view);
}
