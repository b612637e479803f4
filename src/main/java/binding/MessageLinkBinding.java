package binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.ContentBinding;
import com.GoodtoGo.finder.R;

/**
 * View binding under the name that some callers use; its views are those of ContentBinding (the constructors pass them on).
 */
public final class MessageLinkBinding extends ContentBinding implements ViewBinding {

    public MessageLinkBinding(LinearLayout p0, TextView p1, LinearLayout p2, ImageView p3, TextView p4, int kind) {
        super(p0, p1, p2, p3, p4, kind);
    }

    public MessageLinkBinding(ViewGroup p0, Object p1, View p2, Object p3, Object p4, int kind) {
        super(p0, p1, p2, p3, p4, kind);
    }

    public MessageLinkBinding(Object p0, Object p1, View p2, Object p3, Object p4) {
        super(p0, p1, p2, p3, p4);
    }

    public static MessageLinkBinding bind(View rootView) {
        int id;
        missingId: {
            // (merged binding: see the constructors; a view that the bound layout lacks stays null)
            id = R.id.view1;
            Object view1 = ViewBindings.findChildViewById(rootView, id);
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            id = R.id.view3;
            Object view3 = ViewBindings.findChildViewById(rootView, id);
            id = R.id.view4;
            Object view4 = ViewBindings.findChildViewById(rootView, id);
            return new MessageLinkBinding(rootView, view1, (View) view2, view3, view4);
        }
    }

}
