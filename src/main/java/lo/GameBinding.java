package lo;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class GameBinding implements ViewBinding {
    public final View root;
    public final View header;
    public final View scrollView;

    public GameBinding(View p0, View p1, View p2) {
        this.root = p0;
        this.header = p1;
        this.scrollView = p2;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
