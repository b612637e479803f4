package bindings;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout toolbar_binding2.
 */
public final class ToolbarBinding2 implements ViewBinding {
    public final View root;

    public ToolbarBinding2(View p0) {
        this.root = p0;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ToolbarBinding2 bind(View rootView) {
        int id;
        missingId: {
            return new ToolbarBinding2(rootView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
