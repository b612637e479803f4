package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by several layouts (kind tells which one it holds); each field names the view at one constructor position. bind() reads layout tabs.
 */
public final class TabsBinding implements ViewBinding {
    public final View root;
    public final View loader;
    public final View recyclerView;
    public final View titleView;
    public final View mailButton;
    public final View textButton;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    public TabsBinding(FrameLayout p0, FrameLayout p1, ProgressBar p2, RecyclerView p3, int kind) {
        this.root = p0;
        this.loader = p2;
        this.recyclerView = p3;
        this.titleView = p3;
        this.mailButton = p1;
        this.textButton = p2;
        this.kind = kind;
    }

    public TabsBinding(ConstraintLayout p0, ImageView p1, ImageView p2, TextView p3, int kind) {
        this.root = p0;
        this.loader = p2;
        this.recyclerView = p3;
        this.titleView = p3;
        this.mailButton = p1;
        this.textButton = p2;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
