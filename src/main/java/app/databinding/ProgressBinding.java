package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding under the name that some callers use; its views are those of ProgressBinding (the constructors pass them on).
 */
public final class ProgressBinding extends bindings.ProgressBinding implements ViewBinding {

    public ProgressBinding(View p0, View p1, View p2, View p3) {
        super(p0, p1, p2, p3);
    }

}
