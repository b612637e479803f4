package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.ButtonItemBinding;
import com.GoodtoGo.finder.R;

/**
 * View binding under the name that some callers use; its views are those of ButtonItemBinding (the constructors pass them on).
 */
public final class CompactButtonBinding extends ButtonItemBinding implements ViewBinding {

    public CompactButtonBinding(View p0) {
        super(p0);
    }

    public static CompactButtonBinding bind(View rootView) {
        int id;
        missingId: {
            return new CompactButtonBinding(rootView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static CompactButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.compact_button, parent, false);
        return bind(root);
    }

}
