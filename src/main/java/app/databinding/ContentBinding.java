package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding under the name that some callers use; its views are those of ContentBinding (the constructors pass them on).
 */
public class ContentBinding extends databinding.ContentBinding implements ViewBinding {

    public ContentBinding(LinearLayout p0, TextView p1, LinearLayout p2, ImageView p3, TextView p4, int kind) {
        super(p0, p1, p2, p3, p4, kind);
    }

    public ContentBinding(ViewGroup p0, Object p1, View p2, Object p3, Object p4, int kind) {
        super(p0, p1, p2, p3, p4, kind);
    }

    public ContentBinding(Object p0, Object p1, View p2, Object p3, Object p4) {
        super(p0, p1, p2, p3, p4);
    }

}
