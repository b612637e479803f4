/*
 * Handles clicks on the login landing screen, with one listener instance per button. The int given
 * at construction picks what a click does: go to phone login, go to loyalty login, leave for the
 * main navigation activity, or open a web view. Each branch first checks that the fragment
 * reference is non-null, then either navigates with the fragment's NavController or starts an
 * activity.
 */
package app.login2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.core.AppUtils;
import androidx.navigation.Navigation;

import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.login.v3.LoginLandingFragment;

import androidx.navigation.ActionOnlyNavDirections;

/**
 * The value of action selects the branch in onClick; it is fixed for the life of the listener.
 */
public final class LoginLandingClickListener implements View.OnClickListener {
    public final int action;
    public final LoginLandingFragment fragment;

    public LoginLandingClickListener(LoginLandingFragment loginLandingFragment, int i) {
        this.action = i;
        this.fragment = loginLandingFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // Actions 0 and 1 both lead to the phone login screen; 2 leads to the loyalty login
        // container; 3 leaves for NavigationBaseActivity; any other value opens the web view.
        switch (this.action) {
            case 0:
                int i = LoginLandingFragment.DEFAULT_STATE;
                AppUtils.requireNonNullParameter(fragment, "this$0");
                // requireView throws if the fragment has no view at click time, so navigation only
                // works while the view exists.
                Navigation.findNavController(fragment.requireView()).navigate(new ActionOnlyNavDirections(R.id.action_loginLandingFragment_to_phoneLoginFragment));
                return;
            case 1:
                int i2 = LoginLandingFragment.DEFAULT_STATE;
                AppUtils.requireNonNullParameter(fragment, "this$0");
                Navigation.findNavController(fragment.requireView()).navigate(new ActionOnlyNavDirections(R.id.action_loginLandingFragment_to_phoneLoginFragment));
                return;
            case 2:
                int i3 = LoginLandingFragment.DEFAULT_STATE;
                AppUtils.requireNonNullParameter(fragment, "this$0");
                Navigation.findNavController(fragment.requireView()).navigate(new ActionOnlyNavDirections(R.id.action_loginLandingFragment_to_loyaltyLoginContainerFragment));
                return;
            case 3:
                int i4 = LoginLandingFragment.DEFAULT_STATE;
                AppUtils.requireNonNullParameter(fragment, "this$0");
                // finish only marks the activity to close, so the fragment can still start the
                // next activity right after it.
                fragment.requireActivity().finish();
                Intent intent = new Intent(fragment.requireActivity(), NavigationBaseActivity.class);
                // These two extras tell NavigationBaseActivity that no sign-up just happened and
                // that the rewards sign-up should be shown.
                intent.putExtra("user_signed_up", false);
                intent.putExtra("show_rewards_sign_up", true);
                fragment.startActivity(intent);
                return;
            default:
                int i5 = LoginLandingFragment.DEFAULT_STATE;
                AppUtils.requireNonNullParameter(fragment, "this$0");
                // Unlike the other branches, this one uses a NavDirections object that also
                // carries a url argument.
                Navigation.findNavController(fragment.requireView()).navigate(new LoginLandingToWebViewAction());
                return;
        }
    }
}
