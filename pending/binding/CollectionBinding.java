package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;
import databinding.TabContainerBinding;

/**
 * View binding under the name that some callers use; its views are those of TabContainerBinding (the constructors pass them on).
 */
public final class CollectionBinding extends TabContainerBinding implements ViewBinding {

    public CollectionBinding(View p0) {
        super(p0);
    }

    public static CollectionBinding bind(View rootView) {
        int id;
        missingId: {
            return new CollectionBinding(rootView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static CollectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.collection, parent, false);
        return bind(root);
    }

}
