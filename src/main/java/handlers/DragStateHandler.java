package handlers;

import app.swipe.SwipeListener;

import com.torlarel.app.customView.swipereveal.SwipeRevealLayout;

import swipe.BinderHelper;

/**
 * Records each drag state of a row's swipe layout under its item id, so that the row shows the
 * same state when it is bound again.
 */
public final class DragStateHandler implements SwipeListener {

    public final BinderHelper helper;

    public final String id;

    public final SwipeRevealLayout layout;

    public final int kind;

    public DragStateHandler(BinderHelper helper, String id, SwipeRevealLayout layout, int kind) {
        this.helper = helper;
        this.id = id;
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(int state) {
        this.helper.mapStates.put(this.id, state);
    }
}
