package app.slider;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.i1_2;
import androidx.recyclerview.widget.m0_2;
import androidx.recyclerview.widget.t1_2;

/**
 * Mode 1 stops snapping at either end of a linear list, mode 0 picks a target from horizontal
 * velocity, and any other mode advances by the fling distance, clamped to the list.
 */
public final class ModeSnapHelper extends m0_2 {

    public final int mode;

    public ModeSnapHelper(int mode) {
        this.mode = mode;
    }

    @Override
    public View d(i1_2 layoutManager) {
        switch (mode) {
            case 1:
            LinearLayoutManager linearLayoutManager =
                    layoutManager instanceof LinearLayoutManager
                            ? (LinearLayoutManager) layoutManager
                            : null;
            // Layout managers that are not linear keep the default snap view.
            if (linearLayoutManager == null) return super.d(layoutManager);
            // No snapping once the first or the last item is fully visible.
            boolean z = false;
            View firstVisibleView =
                    linearLayoutManager.R0(
                            0, linearLayoutManager.w(), true, false);
            int firstVisibleViewPos = firstVisibleView == null ? -1 : i1_2.G(firstVisibleView);
            // Position 0 fully visible means the list is at its start, so there is no snap view.
            if (firstVisibleViewPos != 0) {
                View lastVisibleView =
                        linearLayoutManager.R0(
                                linearLayoutManager.w() - 1, -1, true, false);
                int lastVisibleViewPos = lastVisibleView == null ? -1 : i1_2.G(lastVisibleView);
                // Likewise when the last adapter position is fully visible.
                if (lastVisibleViewPos != linearLayoutManager.z() - 1) z = true;
            }
            if (!z) return null;
            return linearLayoutManager != null ? super.d(layoutManager) : null;
        }

        return super.d(layoutManager);
    }

    @Override
    public int e(i1_2 layoutManager, int velocityX, int velocityY) {
        switch (mode) {
            case 0:
            if (layoutManager instanceof t1_2) {
                View currentView = d(layoutManager);
                if (currentView != null) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstVisibleChildPosition = linearLayoutManager.O0();
                    int lastVisibleChildPosition = linearLayoutManager.P0();
                    int currentPosition = i1_2.G(currentView);
                    final int MIN_SWIPE_VELOCITY = 400;
                    // Above 400 lands on the last visible child, exactly 400 keeps the current
                    // one, and anything lower goes to the first visible child.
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
            if (!(layoutManager instanceof t1_2)) {
                return RecyclerView.NO_POSITION;
            }
            t1_2 vectorProvider = (t1_2) layoutManager;
            final int itemCount = layoutManager.z();
            if (itemCount == 0) {
                return RecyclerView.NO_POSITION;
            }
            View currentView = d(layoutManager);
            if (currentView == null) {
                return RecyclerView.NO_POSITION;
            }
            final int currentPosition = i1_2.G(currentView);
            if (currentPosition == RecyclerView.NO_POSITION) {
                return RecyclerView.NO_POSITION;
            }
            final PointF vectorForEnd = vectorProvider.a(itemCount - 1);
            if (vectorForEnd == null) {
                return RecyclerView.NO_POSITION;
            }
            int deltaJumpX = layoutManager.d()
                    ? g(
                    layoutManager,
                    i(layoutManager),
                    velocityX,
                    0)
                    : 0;
            // Flip the sign when the last item lies in the negative direction, so a positive jump
            // always moves toward the end.
            if (vectorForEnd.x < 0) {
                deltaJumpX = -deltaJumpX;
            }
            int deltaJumpY = layoutManager.e()
                    ? g(
                    layoutManager,
                    j(layoutManager),
                    0,
                    velocityY)
                    : 0;
            if (vectorForEnd.y < 0) {
                deltaJumpY = -deltaJumpY;
            }
            // Vertical managers use the Y jump; otherwise the X jump.
            int deltaJump =
                    layoutManager.e() ? deltaJumpY : deltaJumpX;
            // A zero jump means there is no fling target.
            if (deltaJump == 0) {
                return RecyclerView.NO_POSITION;
            }
            int targetPos = currentPosition + deltaJump;
            // Clamp into range: current 2 with jump -5 gives 0; current 8 with jump 5 over 10
            // items gives 9.
            if (targetPos < 0) {
                targetPos = 0;
            }
            if (targetPos >= itemCount) {
                targetPos = itemCount - 1;
            }
            return targetPos;
        }
    }
}
