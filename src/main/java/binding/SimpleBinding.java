package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;
import databinding.StoreAddressBinding;

/**
 * View binding under the name that some callers use; its views are those of StoreAddressBinding (the constructors pass them on).
 */
public final class SimpleBinding extends StoreAddressBinding implements ViewBinding {

    public SimpleBinding(View p0, View p1, int kind) {
        super(p0, p1, kind);
    }

    public SimpleBinding(FrameLayout p0, WebView p1, int kind) {
        super(p0, p1, kind);
    }

    public SimpleBinding(View p0, View p1) {
        super(p0, p1);
    }

    /**
     * The form row as the bindings.StoreAddressBinding that DiscountsItemViewHolder fills: the
     * field container is the group container when there is one, else the row's second view.
     */
    public bindings.StoreAddressBinding toStoreAddressBinding() {
        return new bindings.StoreAddressBinding(root, groupContainer != null ? groupContainer : webView);
    }

    public static SimpleBinding bind(View rootView) {
        int id;
        missingId: {
            // (merged binding: see the constructors; a view that the bound layout lacks stays null)
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            return new SimpleBinding((View) rootView, (View) view1);
        }
    }

    public static SimpleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.simple, parent, false);
        return bind(root);
    }

}
