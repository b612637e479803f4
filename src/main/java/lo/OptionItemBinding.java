package lo;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.torlarel.app.customView.LockableViewPager;

/**
 * View binding shared by several layouts (kind tells which one it holds); each field names the view at one constructor position. bind() reads layout option_item.
 */
public final class OptionItemBinding implements ViewBinding {
    public final SwipeRefreshLayout root;
    public final RecyclerView list;
    public final TextView title;
    public final SwipeRefreshLayout refreshLayout;
    public final StoreAddressBinding slider;
    public final LockableViewPager pager;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    public OptionItemBinding(SwipeRefreshLayout p0, RecyclerView p1, SwipeRefreshLayout p2, LockableViewPager p3, StoreAddressBinding p4, TextView p5, int kind) {
        this.root = p0;
        this.list = p1;
        this.title = p5;
        this.refreshLayout = p2;
        this.slider = p4;
        this.pager = p3;
        this.kind = kind;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return root;
    }

}
