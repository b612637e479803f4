/*
 * Handles the buttons of the sign-up main fragment, chosen by the action code. Code 0 reads the
 * input field and launches the login request coroutine in the view lifecycle scope. Code 2 opens
 * the web view through the navigation controller. Any code other than 0, 1 or 2 finishes the
 * current activity and starts NavigationBaseActivity with two sign-up extras. Codes 0 and 1
 * require the binding to be set.
 */
package app.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import bindings.ElementItemBinding;
import app.core.AppUtils;
import androidx.navigation.Navigation;
import androidx.lifecycle.LifecycleOwnerKt;

import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.login.v2.LoginSignUpMainFragment;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginSignUpMainFragment fragment;

    public LoginClickListener(LoginSignUpMainFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LoginSignUpMainFragment host = this.fragment;
        switch (i) {
            case 0: {
                int resultZero = LoginSignUpMainFragment.RESULT_ZERO;
                AppUtils.requireNonNullParameter(host, "this$0");
                ElementItemBinding binding = host.binding;
                if (binding != null) {
                    // The text is read before the launch, so the coroutine works on the value as
                    // it was at the click, not on later edits.
                    String obj = ((EditText) binding.input).getText().toString();
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.login.LoginRequestCoroutineKt.loginRequestCoroutine(host, obj, continuation));
                    return;
                }
                // Reached only when the binding is null; the helper throws, so the click never
                // goes on without a bound view.
                AppUtils.throwUninitialized("binding");
                throw null;
            }
            case 1: {
                int resultZero = LoginSignUpMainFragment.RESULT_ZERO;
                AppUtils.requireNonNullParameter(host, "this$0");
                ElementItemBinding binding = host.binding;
                if (binding != null) {
                    ((EditText) binding.input).getText().toString();
                    return;
                } else {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
            }
            case 2: {
                int resultZero = LoginSignUpMainFragment.RESULT_ZERO;
                AppUtils.requireNonNullParameter(host, "this$0");
                // A new direction object is created on each click, and it always carries the same
                // url.
                Navigation.findNavController(host.requireView()).navigate(new ActionToWebViewFragment());
                return;
            }
            default: {
                int resultZero = LoginSignUpMainFragment.RESULT_ZERO;
                AppUtils.requireNonNullParameter(host, "this$0");
                // finish only asks the activity to end, so the fragment is still attached and can
                // use its activity as the context for the new intent.
                host.requireActivity().finish();
                Intent intent = new Intent(host.getActivity(), NavigationBaseActivity.class);
                // Both extras are fixed true values, keyed by name, on the intent that opens the
                // next activity.
                intent.putExtra("user_signed_up", true);
                intent.putExtra("show_rewards_sign_up", true);
                host.startActivity(intent);
                return;
            }
        }
    }
}
