/*
 * Holds the comments screen's views, including ContentBinding and ToolbarBinding for included
 * layouts, set once from views the caller has already found. Two alias fields repeat existing
 * views under other names.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class FragmentCommentsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final LinearLayout commentContainer;
    public final ListView list;
    public final Button btnSignupRedeem;
    public final TextView tvHere;
    public final Button btnRedeem;
    public final Button btnSignupRemind;
    public final Button btnReminderSet;
    public final ContentBinding participatingContainer;
    public final TextView tvSubmitComment;
    public final TextView tvTimers;
    public final ToolbarBinding storeDetailView;
    /** The same view as tvTimers, under the name some callers use. */
    public final TextView countdownText;
    /** The same view as btnRedeem, under the name some callers use. */
    public final Button redeemButton;

    /**
     * Positions differ from field order: Buttons p1 to p4 go to btnRedeem, btnReminderSet,
     * btnSignupRedeem and btnSignupRemind, and TextViews p10 to p12 go to tvHere, tvSubmitComment
     * and tvTimers. Swapping same-typed arguments compiles but binds the wrong view.
     */
    public FragmentCommentsBinding(ConstraintLayout p0, Button p1, Button p2, Button p3, Button p4, LinearLayout p5, ListView p6, ContentBinding p7, ToolbarBinding p8, SwipeRefreshLayout p9, TextView p10, TextView p11, TextView p12) {
        this.root = p0;
        this.swipeRefreshLayout = p9;
        this.commentContainer = p5;
        this.list = p6;
        this.btnSignupRedeem = p3;
        this.tvHere = p10;
        this.btnRedeem = p1;
        this.btnSignupRemind = p4;
        this.btnReminderSet = p2;
        this.participatingContainer = p7;
        this.tvSubmitComment = p11;
        this.tvTimers = p12;
        this.storeDetailView = p8;
        // These two reads of final fields must stay after tvTimers and btnRedeem are assigned, or
        // the class no longer compiles.
        this.countdownText = this.tvTimers;
        this.redeemButton = this.btnRedeem;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
