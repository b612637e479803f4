package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.LinkItemBinding;
import com.GoodtoGo.finder.R;

/**
 * View binding under the name that some callers use; its views are those of LinkItemBinding (the constructors pass them on).
 */
public final class ModalTextBinding extends LinkItemBinding implements ViewBinding {

    public ModalTextBinding(View p0) {
        super(p0);
    }

    public static ModalTextBinding bind(View rootView) {
        return new ModalTextBinding(rootView);
    }

}
