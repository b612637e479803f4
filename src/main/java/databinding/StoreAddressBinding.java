package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding shared by several layouts (kind tells which one it holds); each field names the view at one constructor position. bind() reads layout store_address.
 */
public class StoreAddressBinding implements ViewBinding {
    public final View webView;
    public final View view1;
    public final View root;
    /** Row that grouped form fields are laid out in, side by side. */
    public final LinearLayout groupContainer;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    public StoreAddressBinding(View p0, View p1, int kind) {
        this.root = p0;
        this.webView = p1;
        this.view1 = null;
        this.groupContainer = null;
        this.kind = kind;
    }

    public StoreAddressBinding(FrameLayout p0, WebView p1, int kind) {
        this.root = p0;
        this.webView = p1;
        this.view1 = null;
        this.groupContainer = null;
        this.kind = kind;
    }

    public StoreAddressBinding(View p0, View p1) {
        this.root = p0;
        this.webView = p1;
        this.view1 = null;
        this.groupContainer = null;
        this.kind = 0;
    }

    public StoreAddressBinding(View p0, View p1, View p2, View p3) {
        this.root = p0;
        this.webView = p1;
        this.view1 = p2;
        this.groupContainer = (LinearLayout) p3;
        this.kind = 0;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static StoreAddressBinding bind(View rootView) {
        int id;
        missingId: {
            // (merged binding: see the constructors; a view that the bound layout lacks stays null)
            id = R.id.webView;
            View webView = ViewBindings.findChildViewById(rootView, id);
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            id = R.id.groupContainer;
            View groupContainer = ViewBindings.findChildViewById(rootView, id);
            return new StoreAddressBinding((View) rootView, (View) webView, (View) view1, (View) groupContainer);
        }
    }

    public static StoreAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.store_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
