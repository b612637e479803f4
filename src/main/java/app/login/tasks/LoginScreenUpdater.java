/*
 * Adjusts the login flow's toolbar to the navigation destination just shown. bindLoginScreen sets
 * the visibility of the toolbar, the back icon and the quit view, and it sets the title. Loyalty
 * settings supply the titles. The login-type version in the app version decides whether the
 * recovery-email screen shows back or quit. Each call first resets quit to hidden and back to
 * visible, so button state left by an earlier destination does not carry over.
 */
package app.login.tasks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.AppVersion;
import com.torlarel.app.model.LoyaltyConfig;
import com.torlarel.app.model.RegistrationTemplate;

import app.core.AppUtils;

import databinding.ToolbarBinding;

import androidx.navigation.NavDestination;

import app.dialogs.PrefsStore;

public final class LoginScreenUpdater {

    public final ToolbarBinding binding;

    public final LoyaltyConfig loyaltyConfig;

    public final AppVersion appVersion;

    public LoginScreenUpdater(ToolbarBinding binding, LoyaltyConfig loyaltyConfig, AppVersion appVersion) {
        this.binding = binding;
        this.loyaltyConfig = loyaltyConfig;
        this.appVersion = appVersion;
    }

    /**
     * Six destinations hide the whole toolbar. Every other destination shows it, and four of those
     * get their own title and button rules. The rest keep the reset buttons and whatever title was
     * set earlier.
     */
    public final void bindLoginScreen(NavDestination navDestination) {
        AppVersion.AppConfig appConfig;
        Long version;
        AppVersion.AppConfig.AppLoginType appLoginType;
        AppVersion.AppConfig appConfig2;
        Long version2;
        AppVersion.AppConfig.AppLoginType appLoginType2;
        RegistrationTemplate registrationTemplate;
        View quit = this.binding.quit;
        AppUtils.requireNonNullConcat(quit, "binding.quit");
        // 8 is View.GONE and 0 is View.VISIBLE, the values used throughout this method.
        quit.setVisibility(8);
        ImageView ivBack = (ImageView) this.binding.ivBack;
        AppUtils.requireNonNullConcat(ivBack, "binding.ivBack");
        ivBack.setVisibility(0);
        if (!(navDestination.getId() == R.id.loginLandingFragment || navDestination.getId() == R.id.otpVerificationV4Fragment || navDestination.getId() == R.id.phoneLoginV4Fragment || navDestination.getId() == R.id.loginSignUpMainFragment || navDestination.getId() == R.id.introRegisterFragment || navDestination.getId() == R.id.webViewFragment)) {
            ((Toolbar) this.binding.toolbar).setVisibility(0);
            boolean removeAllFlow = false;
            switch (navDestination.getId()) {
                case R.id.loyaltyLoginContainerFragment:
                    // When the preference is true, back is hidden and quit is shown; when it is
                    // false or unset, the reverse holds.
                    boolean forceLogin = PrefsStore.getBoolean("force_loyalty_login", false);
                    ImageView imageView = ivBack;
                    imageView.setVisibility(forceLogin ? 8 : 0);
                    ((TextView) this.binding.title).setText(this.loyaltyConfig != null ? this.loyaltyConfig.getTitle() : null);
                    View view = this.binding.quit;
                    AppUtils.requireNonNullConcat(view, "binding.quit");
                    view.setVisibility(forceLogin ? 0 : 8);
                    return;
                case R.id.otpVerificationFragment:
                    ((TextView) this.binding.title).setText("SMS Verification");
                    return;
                case R.id.phoneLoginFragment:
                    ((TextView) this.binding.title).setText("Mobile Number");
                    return;
                case R.id.recoveryEmailFragment:
                    AppVersion appVersion = this.appVersion;
                    // This is true only when appVersion, its config, its login type and that
                    // type's version are all non-null and the version equals 4. Any null link
                    // falls back to the non-4 layout. For example, version 4 hides back, while
                    // version 3 or a missing config keeps it visible.
                    boolean isV4 = appVersion != null && (appConfig = appVersion.getAppConfig()) != null && (appLoginType = appConfig.appLoginType) != null && (version = appLoginType.getVersion()) != null && version.longValue() == 4;
                    if (!isV4) {
                        ivBack.setVisibility(0);
                    } else {
                        ivBack.setVisibility(8);
                    }
                    View view2 = this.binding.quit;
                    AppUtils.requireNonNullConcat(view2, "binding.quit");
                    AppVersion appVersion2 = this.appVersion;
                    // The same chain is checked again to show quit for version 4, so on this
                    // screen exactly one of back and quit is visible.
                    if (appVersion2 != null && (appConfig2 = appVersion2.getAppConfig()) != null && (appLoginType2 = appConfig2.appLoginType) != null && (version2 = appLoginType2.getVersion()) != null && version2.longValue() == 4) {
                        removeAllFlow = true;
                    }
                    view2.setVisibility(removeAllFlow ? 0 : 8);
                    TextView textView = (TextView) this.binding.title;
                    LoyaltyConfig loyaltyConfig = this.loyaltyConfig;
                    // The title falls back to null when either the loyalty config or its
                    // registration template is missing.
                    textView.setText((loyaltyConfig == null || (registrationTemplate = loyaltyConfig.getRegistrationTemplate()) == null) ? null : registrationTemplate.getHeaderCopy());
                    return;
                default:
                    return;
            }
        } else {
            ((Toolbar) this.binding.toolbar).setVisibility(8);
        }
    }
}
