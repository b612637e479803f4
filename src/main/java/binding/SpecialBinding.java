package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.LevelItemBinding;
import com.GoodtoGo.finder.R;

/**
 * View binding under the name that some callers use; its views are those of LevelItemBinding (the constructors pass them on).
 */
public final class SpecialBinding extends LevelItemBinding implements ViewBinding {

    public SpecialBinding(View p0) {
        super(p0);
    }

    public static SpecialBinding bind(View rootView) {
        return new SpecialBinding(rootView);
    }

    public static SpecialBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.special, parent, false);
        return bind(root);
    }

}
