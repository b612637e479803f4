/*
 * Handles the keyboard action key for three login screens. The action code given at construction
 * picks the screen: 0 for the sign-up main fragment, 1 for the phone login fragment, and any other
 * value for the v4 phone login fragment. Each branch acts only on action id 2
 * (EditorInfo.IME_ACTION_GO) and returns false for every other id, so those keys keep their
 * default handling. The sign-up branch launches a coroutine to read the input. Both phone branches
 * need at least ten characters before calling requestOtp or showLoadingAndRequestOtp, and
 * otherwise show an error.
 */
package app.login;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import bindings.ContentBinding;
import bindings.PhoneLoginV4Binding;
import app.core.AppUtils;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torlarel.app.login.v2.LoginSignUpMainFragment;
import com.torlarel.app.login.v3.PhoneLoginFragment;
import com.torlarel.app.login.v4.PhoneLoginV4Fragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int action;
    public final Fragment fragment;

    public EditorActionListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = true;
        int i = this.action;
        Fragment target = this.fragment;
        switch (i) {
            case 0: {
                // The cast ties the action code to the fragment type: a code that does not match
                // the fragment passed in fails here with ClassCastException.
                LoginSignUpMainFragment loginFragment = (LoginSignUpMainFragment) target;
                int resultZero = LoginSignUpMainFragment.RESULT_ZERO;
                AppUtils.requireNonNullParameter(loginFragment, "this$0");
                if (actionId == 2) {
                    // The coroutine runs in the view lifecycle owner's scope, so it is cancelled
                    // when the fragment's view is destroyed.
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(loginFragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.login.ReadInputCoroutineKt.readInputCoroutine(loginFragment, continuation));
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                PhoneLoginFragment phoneFragment = (PhoneLoginFragment) target;
                int defaultValue = PhoneLoginFragment.DEFAULT_VALUE;
                AppUtils.requireNonNullParameter(phoneFragment, "this$0");
                if (actionId == 2) {
                    ContentBinding binding = phoneFragment.binding;
                    // The binding must be set while the view exists; a null binding is reported
                    // through throwUninitialized instead of returning false.
                    if (binding == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    // Empty text goes straight to the error. Five digits fail the length check
                    // below and also reach the error, while ten or more call requestOtp and return
                    // true.
                    if (String.valueOf(((TextInputEditText) binding.phoneInput).getText()).length() != 0) {
                        ContentBinding binding2 = phoneFragment.binding;
                        if (binding2 == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        if (String.valueOf(((TextInputEditText) binding2.phoneInput).getText()).length() >= 10) {
                            phoneFragment.requestOtp();
                            return handled;
                        }
                    }
                    ContentBinding binding3 = phoneFragment.binding;
                    if (binding3 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextInputLayout) binding3.phoneInputLayout).setError(" ");
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                PhoneLoginV4Fragment phoneV4Fragment = (PhoneLoginV4Fragment) target;
                int initialFlag = PhoneLoginV4Fragment.initialFlag;
                AppUtils.requireNonNullParameter(phoneV4Fragment, "this$0");
                if (actionId == 2) {
                    PhoneLoginV4Binding binding = phoneV4Fragment.binding;
                    if (binding == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    // Follows the same length rule as the phone branch, but a short or empty
                    // number calls setPhoneError(false) instead of setting the error directly.
                    if (binding.phoneInput.getText().toString().length() != 0) {
                        PhoneLoginV4Binding binding2 = phoneV4Fragment.binding;
                        if (binding2 == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        if (binding2.phoneInput.getText().toString().length() >= 10) {
                            phoneV4Fragment.showLoadingAndRequestOtp();
                            return handled;
                        }
                    }
                    phoneV4Fragment.setPhoneError(false);
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
