/*
 * Holds the views of the header_content layout: a container, start and end icons, and title,
 * subtitle, detail and footer text. Only bind() is given, so the caller inflates or finds the root
 * and this class looks up the seven children under it, throwing on the first absent one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout header_content.
 */
public final class HeaderContentBinding implements ViewBinding {
    public final View root;
    public final View container;
    public final View startIcon;
    public final View titleText;
    /**
     * subtitleText is the only child typed as TextView, so its text can be set without a cast; the
     * other six are bound as plain View.
     */
    public final TextView subtitleText;
    public final View detailText;
    public final View endIcon;
    public final View footerText;

    public HeaderContentBinding(View p0, View p1, View p2, View p3, TextView p4, View p5, View p6, View p7) {
        this.root = p0;
        this.container = p1;
        this.startIcon = p2;
        this.titleText = p3;
        this.subtitleText = p4;
        this.detailText = p5;
        this.endIcon = p6;
        this.footerText = p7;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static HeaderContentBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, and a null result jumps past the constructor call, so
        // id holds the missing view's id when the throw runs.
        missingId: {
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.start_icon;
            View startIcon = ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }
            id = R.id.title_text;
            View titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.detail_text;
            View detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }
            id = R.id.end_icon;
            View endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }
            id = R.id.footer_text;
            View footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            return new HeaderContentBinding(rootView, container, startIcon, titleText, subtitleText, detailText, endIcon, footerText);
        }
        // The message names the first missing view only, because the lookups stop at it; for
        // example, a missing detail_text is reported even if end_icon and footer_text are absent
        // too.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
