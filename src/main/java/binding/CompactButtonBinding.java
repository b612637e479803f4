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

    /**
     * The button row as the com.torlarel.app.databinding.ButtonItemBinding that
     * ButtonItemViewHolder binds. A view this binding does not hold is looked up under the root
     * by its id (null when the layout has none).
     */
    public com.torlarel.app.databinding.ButtonItemBinding toButtonItemBinding() {
        return new com.torlarel.app.databinding.ButtonItemBinding(root, orFind(jumboButton, R.id.jumbo_button),
                orFind(defaultButton, R.id.default_button), orFind(label, R.id.label), orFind(subtitle, R.id.subtitle),
                orFind(background, R.id.background), orFind(icon, R.id.icon), orFind(iconAlt, R.id.icon_alt));
    }

    private View orFind(View held, int id) {
        return held != null ? held : root.findViewById(id);
    }

    public static CompactButtonBinding bind(View rootView) {
        return new CompactButtonBinding(rootView);
    }

    public static CompactButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.compact_button, parent, false);
        return bind(root);
    }

}
