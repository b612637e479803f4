package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding under the name that some callers use; its views are those of ProgressBinding (the constructors pass them on).
 */
public final class ProgressBinding extends bindings.ProgressBinding implements ViewBinding {

    public ProgressBinding(View p0, View p1, View p2, View p3) {
        super(p0, p1, p2, p3);
    }

    /** The zip code field of the filter screen. */
    public android.widget.EditText getZipInput() {
        return (android.widget.EditText) zipCode;
    }

    /** The store number field of the filter screen. */
    public android.widget.EditText getStoreNumberInput() {
        return (android.widget.EditText) storeNumber;
    }

    /** The radius dropdown of the filter screen. */
    public android.widget.AutoCompleteTextView getRadiusInput() {
        return (android.widget.AutoCompleteTextView) dropdown;
    }

    /** The container that takes one section per store filter. */
    public android.widget.LinearLayout getSectionContainer() {
        return root.findViewById(com.GoodtoGo.finder.R.id.sectionContainer);
    }

    public View getApplyButton() {
        return root.findViewById(com.GoodtoGo.finder.R.id.applyButton);
    }

    public View getClearButton() {
        return root.findViewById(com.GoodtoGo.finder.R.id.clearButton);
    }

    public View getCloseButton() {
        return root.findViewById(com.GoodtoGo.finder.R.id.closeButton);
    }

}
