/*
 * Binds the total_line layout: bind finds the label and value children under a root view and keeps
 * them with that root, and inflate creates the root from the layout without attaching it, then
 * calls bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout total_line.
 */
public final class TotalLineBinding implements ViewBinding {
    public final TextView label;
    public final View value;
    public final View root;

    public TotalLineBinding(View p0, TextView p1, View p2) {
        this.root = p0;
        this.label = p1;
        this.value = p2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static TotalLineBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out of this block while id still holds the ID it looked for, so
        // the exception below names that view.
        missingId: {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.value;
            View value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            return new TotalLineBinding(rootView, label, value);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static TotalLineBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout parameters; the caller must add the
        // root itself.
        View root = inflater.inflate(R.layout.total_line, parent, false);
        return bind(root);
    }

}
