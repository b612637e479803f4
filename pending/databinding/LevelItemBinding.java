package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout level_item.
 */
public final class LevelItemBinding implements ViewBinding {
    public final View image;
    public final View card;
    public final View root;
    public final View footer;
    public final TextView subject;
    public final TextView body;
    public final View footerIcon;

    public LevelItemBinding(View p0, View p1, View p2, View p3, TextView p4, TextView p5, View p6) {
        this.root = p0;
        this.image = p1;
        this.card = p2;
        this.footer = p3;
        this.subject = p4;
        this.body = p5;
        this.footerIcon = p6;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LevelItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            View image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.card;
            View card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            id = R.id.subject;
            TextView subject = ViewBindings.findChildViewById(rootView, id);
            if (subject == null) {
                break missingId;
            }
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }
            id = R.id.footer_icon;
            View footerIcon = ViewBindings.findChildViewById(rootView, id);
            if (footerIcon == null) {
                break missingId;
            }
            return new LevelItemBinding(rootView, image, card, footer, subject, body, footerIcon);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static LevelItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.level_item, parent, false);
        return bind(root);
    }

}
