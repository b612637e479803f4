/*
 * Wraps an already inflated tool_bar root with no child lookups, so bind cannot fail and getRoot
 * returns exactly the view passed in.
 */
package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout tool_bar.
 */
public final class ToolBarBinding implements ViewBinding {
    public final View root;

    public ToolBarBinding(View p0) {
        this.root = p0;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ToolBarBinding bind(View rootView) {
        return new ToolBarBinding(rootView);
    }

}
