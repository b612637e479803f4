/*
 * Holds already looked-up views of a support form that callers pass to the constructor in a fixed
 * order. Nothing is looked up or inflated here, and several fields are second names for one view.
 */
package databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding built by its callers from the views they look up.
 */
public final class FragmentSupportBinding implements ViewBinding {
    /**
     * Set from p0 and returned by getRoot. It may be null, since the constructor checks none of
     * its arguments.
     */
    public final ConstraintLayout root;
    public final TextInputLayout emailLayout;
    public final TextInputLayout issueLayout;
    public final TextInputLayout messageLayout;
    public final TextInputEditText notesInput;
    public final Button submitButton;
    public final AutoCompleteTextView issueDropdown;
    public final TextInputLayout issueContainer;
    public final TextInputLayout emailContainer;
    public final TextInputLayout storeAddressContainer;
    public final TextInputEditText messageInput;
    public final TextInputEditText storeAddressInput;
    public final Button continueButton;
    public final TextInputEditText emailInput;
    public final ScrollView scrollView;

    /**
     * Eleven views fill fifteen fields: p1 becomes both submitButton and continueButton, p3 both
     * emailLayout and emailContainer, p4 both issueLayout and issueContainer, and p9 both
     * notesInput and storeAddressInput. A change made through one name therefore shows through the
     * other.
     */
    public FragmentSupportBinding(ConstraintLayout p0, Button p1, TextInputEditText p2, TextInputLayout p3, TextInputLayout p4, AutoCompleteTextView p5, TextInputEditText p6, TextInputLayout p7, ScrollView p8, TextInputEditText p9, TextInputLayout p10) {
        this.root = p0;
        this.emailLayout = p3;
        this.issueLayout = p4;
        this.messageLayout = p7;
        this.notesInput = p9;
        this.submitButton = p1;
        this.issueDropdown = p5;
        this.issueContainer = p4;
        this.emailContainer = p3;
        this.storeAddressContainer = p10;
        this.messageInput = p6;
        this.storeAddressInput = p9;
        this.continueButton = p1;
        this.emailInput = p2;
        this.scrollView = p8;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
