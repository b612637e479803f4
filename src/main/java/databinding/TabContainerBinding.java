package databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by several layouts (kind tells which one it holds); each field names the view at one constructor position. bind() reads layout tab_container.
 */
public class TabContainerBinding implements ViewBinding {
    public final View root;
    public final RecyclerView recyclerView;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    public TabContainerBinding(RecyclerView p0, RecyclerView p1, int kind) {
        this.root = p0;
        this.recyclerView = p1;
        this.kind = kind;
    }

    public TabContainerBinding(View p0) {
        this.root = p0;
        this.recyclerView = null;
        this.kind = 0;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
