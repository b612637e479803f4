/*
 * Binds the recovery email layout. bind looks up four required views under the root in a fixed
 * order and either builds the binding or throws an exception naming the first id it could not
 * find.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout fragment_recovery_email.
 */
public final class FragmentRecoveryEmailBinding implements ViewBinding {
    public final View root;
    public final TextView title;
    public final TextView description;
    public final TextView btnContinue;
    public final LinearLayout fieldContainer;

    /**
     * Does no checks; only bind guarantees that the four views are non-null.
     */
    public FragmentRecoveryEmailBinding(View p0, TextView p1, TextView p2, TextView p3, LinearLayout p4) {
        this.root = p0;
        this.title = p1;
        this.description = p2;
        this.btnContinue = p3;
        this.fieldContainer = p4;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentRecoveryEmailBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed. For
        // example, a missing description exits with id equal to R.id.description, and the
        // exception names that resource.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.btnContinue;
            TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            id = R.id.fieldContainer;
            LinearLayout fieldContainer = ViewBindings.findChildViewById(rootView, id);
            if (fieldContainer == null) {
                break missingId;
            }
            return new FragmentRecoveryEmailBinding(rootView, title, description, btnContinue, fieldContainer);
        }
        // Turns the numeric id into its full resource name for the message; the failure surfaces
        // as a NullPointerException, not a null return.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
