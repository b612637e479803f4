/*
 * Binds six views of a content layout: the phone input and its layout, an input layout, an edit
 * text, a label and a value. bind looks them up by id in that fixed order under the given root and
 * keeps the root alongside them. It throws a NullPointerException naming the first missing id, so
 * every view is required. inflate inflates layout content without attaching it and passes the root
 * to bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout content.
 */
public class ContentBinding implements ViewBinding {
    public final TextView phoneInput;
    public final View phoneInputLayout;
    public final View inputLayout;
    public final View editText;
    public final TextView label;
    public final View value;
    public final View root;

    /**
     * The root comes first, then the views in bind's lookup order. The fields are declared in a
     * different order, so match by name, not by position. No argument is checked, so a direct
     * caller may pass null.
     */
    public ContentBinding(View p0, TextView p1, View p2, View p3, View p4, TextView p5, View p6) {
        this.root = p0;
        this.phoneInput = p1;
        this.phoneInputLayout = p2;
        this.inputLayout = p3;
        this.editText = p4;
        this.label = p5;
        this.value = p6;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The root must be a ViewGroup: findChildViewById returns null otherwise, so such a root fails
     * at phone_input. The root's own id is never matched, only its descendants'.
     */
    public static ContentBinding bind(View rootView) {
        int id;
        // A failed lookup leaves this block with id set to the id it could not find. That id feeds
        // the message below.
        missingId: {
            id = R.id.phone_input;
            TextView phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }
            id = R.id.phone_input_layout;
            View phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneInputLayout == null) {
                break missingId;
            }
            id = R.id.input_layout;
            View inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }
            id = R.id.edit_text;
            View editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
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
            return new ContentBinding(rootView, phoneInput, phoneInputLayout, inputLayout, editText, label, value);
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows
        // which view the layout lacks.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: parent only shapes the layout parameters, and the caller attaches
        // the returned root.
        View root = inflater.inflate(R.layout.content, parent, false);
        return bind(root);
    }

}
