/*
 * Click handler for the phone login screen, with one listener instance per control. Action 0
 * clears the error on the phone input. Any other action checks the entered number and either asks
 * the fragment to request an OTP or puts the input into an error state. Every branch reads the
 * fragment's binding, and a null binding ends the click with an exception.
 */
package app.login2;

import android.telephony.PhoneNumberUtils;
import android.view.View;

import app.core.AppUtils;

import bindings.ContentBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torlarel.app.login.v3.PhoneLoginFragment;

public final class PhoneLoginClickListener implements View.OnClickListener {
    public final int action;
    public final PhoneLoginFragment fragment;

    public PhoneLoginClickListener(PhoneLoginFragment phoneLoginFragment, int i) {
        this.action = i;
        this.fragment = phoneLoginFragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        PhoneLoginFragment phoneLoginFragment = this.fragment;
        switch (i) {
            // Action 0 removes any error the submit branch set earlier.
            case 0:
                int i2 = PhoneLoginFragment.DEFAULT_VALUE;
                AppUtils.requireNonNullParameter(phoneLoginFragment, "this$0");
                ContentBinding contentBinding = phoneLoginFragment.binding;
                if (contentBinding != null) {
                    ((TextInputLayout) contentBinding.inputLayout).setError(null);
                    return;
                } else {
                    // A null binding means the view is not bound yet; throwUninitialized is called
                    // with the field name, and throw null ends the branch if that call returns.
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
            default:
                int i3 = PhoneLoginFragment.DEFAULT_VALUE;
                AppUtils.requireNonNullParameter(phoneLoginFragment, "this$0");
                ContentBinding inputBinding = phoneLoginFragment.binding;
                if (inputBinding == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                // A null text becomes "null" through String.valueOf, so only a truly empty field
                // counts as empty here.
                boolean isEmpty = String.valueOf(((TextInputEditText) inputBinding.editText).getText()).length() == 0;
                if (!isEmpty) {
                    ContentBinding numberBinding = phoneLoginFragment.binding;
                    if (numberBinding == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    // Separators are stripped before counting, so "(555) 123-4567" becomes
                    // "5551234567", which has 10 characters and passes, while "555-1234" becomes 7
                    // characters and fails.
                    if (PhoneNumberUtils.stripSeparators(String.valueOf(((TextInputEditText) numberBinding.editText).getText())).length() >= 10) {
                        phoneLoginFragment.requestOtp();
                        return;
                    }
                }
                ContentBinding contentBinding2 = phoneLoginFragment.binding;
                // An error of a single space puts the layout into its error state without any
                // visible message text.
                if (contentBinding2 != null) {
                    ((TextInputLayout) contentBinding2.inputLayout).setError(" ");
                    return;
                } else {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
        }
    }
}
