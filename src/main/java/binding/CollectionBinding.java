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

    /**
     * The collection row as the app.databinding.TabContainerBinding that CarouselViewHolder2 binds:
     * its list is the recycler view of this binding, else the root when that is a list, else the
     * first list inside the root.
     */
    public app.databinding.TabContainerBinding toTabContainerBinding() {
        androidx.recyclerview.widget.RecyclerView list = recyclerView != null ? recyclerView : findList(root);
        return new app.databinding.TabContainerBinding(root, list);
    }

    private static androidx.recyclerview.widget.RecyclerView findList(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static CollectionBinding bind(View rootView) {
        return new CollectionBinding(rootView);
    }

    public static CollectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.collection, parent, false);
        return bind(root);
    }

}
