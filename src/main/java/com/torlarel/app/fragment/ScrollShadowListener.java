/*
 * On each scroll change, marks a list header as selected whenever its nested scroll view is away
 * from the top. The binding supplies both the header and the scroll view. The second constructor
 * adapts the store map list's own binding into that shape.
 */
package com.torlarel.app.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import app.core.AppUtils;

import com.torlarel.app.login.v3.RecoveryEmailFragment;

import lo.GameBinding;

public final class ScrollShadowListener implements View.OnScrollChangeListener {

    public final GameBinding binding;

    public final int mode;

    public ScrollShadowListener(GameBinding itemModalMapListBinding, int mode) {
        this.mode = mode;
        this.binding = itemModalMapListBinding;
    }

    /** For the store map list itself: its header and scroll view. */
    public ScrollShadowListener(databinding.ItemModalMapListBinding itemModalMapListBinding, int mode) {
        this(itemModalMapListBinding.toScrollShadowBinding(), mode);
    }

    @Override  // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Both branches act the same way, since canScrollVertically(-1) is false at the top. At
        // scrollY 0 the header is unselected, and once the view is scrolled down it becomes
        // selected.
        switch (this.mode) {
            case 0:
                GameBinding itemModalMapListBinding = this.binding;
                AppUtils.requireNonNullParameter(itemModalMapListBinding, "$itemModalMapListBinding");
                ((RelativeLayout) itemModalMapListBinding.header).setSelected(((NestedScrollView) itemModalMapListBinding.scrollView).canScrollVertically(-1));
                break;
            default:
                GameBinding itemModalMapListBinding2 = this.binding;
                int initialState = RecoveryEmailFragment.initialState;
                AppUtils.requireNonNullParameter(itemModalMapListBinding2, "$itemModalMapListBinding");
                ((RelativeLayout) itemModalMapListBinding2.header).setSelected(((NestedScrollView) itemModalMapListBinding2.scrollView).canScrollVertically(-1));
                break;
        }
    }
}
