package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.torlarel.app.customView.CollapsibleToolbar;
import com.torlarel.app.listItem.RewardStatsItem;

/**
 * View binding shared by several layouts (kind tells which one it holds); each field names the view at one constructor position. bind() reads layout header_part.
 */
public final class HeaderPartBinding implements ViewBinding {
    public final View root;
    public final Object toolBar;
    public final Object content;
    public final View motionLayout;
    public final Object sdv;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    public HeaderPartBinding(RewardStatsItem p0, ImageView p1, ImageView p2, LinearLayout p3, ConstraintLayout p4) {
        this.root = p0;
        this.toolBar = p4;
        // the label itself: the feed header reads its reward stats view here
        this.content = p0;
        this.motionLayout = p2;
        this.sdv = p3;
        this.kind = 0;
    }

    public HeaderPartBinding(CollapsibleToolbar p0, HeaderPartBinding p1, CollapsibleToolbar p2, HeaderContentBinding p3, ToolBarBinding p4, int kind) {
        this.root = p0;
        this.toolBar = p4;
        this.content = p1;
        this.motionLayout = p2;
        this.sdv = p3;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
