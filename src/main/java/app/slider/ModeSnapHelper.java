/*
 * Snap helper for a RecyclerView whose behaviour is chosen by an integer mode. Mode 1 changes
 * which view counts as the snap target, turning snapping off at either end of a linear list. Mode
 * 0 changes the fling target so that horizontal velocity alone picks the first visible, current or
 * last visible item. All other modes use LinearSnapHelper unchanged in both methods.
 */
package app.slider;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

public final class ModeSnapHelper extends LinearSnapHelper {

    public final int mode;

    public ModeSnapHelper(int mode) {
        this.mode = mode;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        switch (mode) {
            case 1:
            LinearLayoutManager linearLayoutManager =
                    layoutManager instanceof LinearLayoutManager
                            ? (LinearLayoutManager) layoutManager
                            : null;
            if (linearLayoutManager == null) return super.findSnapView(layoutManager);
            // No snapping once the first or the last item is fully visible.
            boolean z = false;
            int firstVisibleViewPos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            // With 10 items, a first fully visible position of 0 or a last of 9 gives null, so no
            // snap. Positions 3 to 6 snap normally. If no item is fully visible, the first
            // position is -1, which is not 0, so snapping can still happen.
            if (firstVisibleViewPos != 0) {
                int lastVisibleViewPos = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                if (lastVisibleViewPos != linearLayoutManager.getItemCount() - 1) z = true;
            }
            if (!z) return null;
            return linearLayoutManager != null ? super.findSnapView(layoutManager) : null;
        }

        return super.findSnapView(layoutManager);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        switch (mode) {
            case 0:
            // Returning NO_POSITION makes the snap helper decline the fling, so a layout manager
            // that is not a ScrollVectorProvider, or an empty snap view, falls back to a plain
            // fling.
            if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
                View currentView = findSnapView(layoutManager);
                if (currentView != null) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstVisibleChildPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleChildPosition = linearLayoutManager.findLastVisibleItemPosition();
                    int currentPosition = linearLayoutManager.getPosition(currentView);
                    final int MIN_SWIPE_VELOCITY = 400;
                    // Only velocityX is read. For example, 1200 goes to the last visible item and
                    // exactly 400 keeps the current one. 0 or -1200 both go to the first visible
                    // item, so a slow fling in either direction still lands on the first visible
                    // position.
                    if (velocityX > MIN_SWIPE_VELOCITY) {
                        return lastVisibleChildPosition;
                    } else {
                        return velocityX >= MIN_SWIPE_VELOCITY
                                ? currentPosition
                                : firstVisibleChildPosition;
                    }
                }
            }
            return RecyclerView.NO_POSITION;

            default:
            // Any other mode keeps LinearSnapHelper's own fling target: the fling distance in
            // items from the current snap view, clamped to the list.
            return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        }
    }
}
