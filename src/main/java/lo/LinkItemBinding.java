package lo;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding shared by several layouts (kind tells which one it holds); each field names the view at one constructor position. bind() reads layout link_item.
 */
public final class LinkItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CircularProgressIndicator firstView;
    public final StyledPlayerView secondView;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    public LinkItemBinding(int kind, CircularProgressIndicator p1, StyledPlayerView p2, ConstraintLayout p3) {
        this.root = p3;
        this.firstView = p1;
        this.secondView = p2;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
