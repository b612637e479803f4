/*
 * Click listener for carousel cards. Mode 0, set on the card image, calls openSpecialContent with
 * the card's data. Any other mode, set as 1 on the footer icon, calls openFooterLink with the
 * data's footer. The dispatcher is read from the holder at click time, and a null dispatcher makes
 * the tap do nothing.
 */
package app.discount.ui;

import android.view.View;

import app.core.AppUtils;

import com.torlarel.app.model.SpecialContentData;

import app.core.dispatch.ActionDispatcher;

public final class SpecialContentClickListener implements View.OnClickListener {
    /**
     * Any int is accepted; non-zero values take the footer branch.
     */
    public final int mode;
    public final SpecialContentData data;
    public final SpecialContentViewHolder host;

    public SpecialContentClickListener(SpecialContentViewHolder specialContentViewHolder, SpecialContentData specialContentData, int i) {
        this.mode = i;
        this.host = specialContentViewHolder;
        this.data = specialContentData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        SpecialContentData specialContentData = this.data;
        SpecialContentViewHolder specialContentViewHolder = this.host;
        switch (i) {
            case 0:
                AppUtils.requireNonNullParameter(specialContentViewHolder, "this$0");
                ActionDispatcher actionDispatcher = specialContentViewHolder.listener;
                if (actionDispatcher != null) {
                    actionDispatcher.openSpecialContent(specialContentData);
                    return;
                }
                return;
            default:
                AppUtils.requireNonNullParameter(specialContentViewHolder, "this$0");
                ActionDispatcher actionDispatcher2 = specialContentViewHolder.listener;
                if (actionDispatcher2 != null) {
                    // The footer is read at click time, and CarouselAdapter attaches this mode
                    // only when the footer is non-null.
                    actionDispatcher2.openFooterLink(specialContentData.footer);
                    return;
                }
                return;
        }
    }
}
