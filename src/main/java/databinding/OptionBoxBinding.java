/*
 * Binds the option box layout, which holds one required list view; inflate() builds the layout
 * unattached, and bind() finds the list and hands it to the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout option_box.
 */
public final class OptionBoxBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final View root;

    public OptionBoxBinding(View p0, View p1) {
        this.root = p0;
        // The cast throws ClassCastException if the view with id recyclerView is not a
        // RecyclerView, so bind() fails here and not with the missing-view message.
        this.recyclerView = (RecyclerView) p1;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static OptionBoxBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            View recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new OptionBoxBinding(rootView, recyclerView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * parent only supplies layout parameters; the caller attaches the returned root.
     */
    public static OptionBoxBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.option_box, parent, false);
        return bind(root);
    }

}
