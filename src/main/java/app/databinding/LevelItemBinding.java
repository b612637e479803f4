/*
 * Groups the views of a list item, built by its callers rather than by an inflate or bind method.
 * The seven-argument constructor fills every field. The one-view constructor keeps only the root
 * and leaves every child field null, so callers using it must not touch those fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public class LevelItemBinding implements ViewBinding {
    public final TextView subject;
    public final TextView description;
    public final TextView timeView;
    public final ImageView unreadIndicator;
    public final ImageView deleteButton;
    public final View root;
    public final ImageView imageView2;

    /**
     * The parameter order differs from the field order: p1 is the delete button, p2 imageView2, p3
     * to p5 the subject, description and time texts, and p6 the unread indicator.
     */
    public LevelItemBinding(FrameLayout p0, ImageView p1, ImageView p2, TextView p3, TextView p4, TextView p5, ImageView p6) {
        this.subject = p3;
        this.description = p4;
        this.timeView = p5;
        this.unreadIndicator = p6;
        this.deleteButton = p1;
        this.root = p0;
        this.imageView2 = p2;
    }

    /**
     * Only getRoot returns something from a binding built this way; all six view fields are null.
     */
    public LevelItemBinding(View p0) {
        this.subject = null;
        this.description = null;
        this.timeView = null;
        this.unreadIndicator = null;
        this.deleteButton = null;
        this.root = p0;
        this.imageView2 = null;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
