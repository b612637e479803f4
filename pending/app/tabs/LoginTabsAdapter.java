package app.tabs;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.w0_2;

import com.torlarel.app.login.loyalty.LoyaltyLoginContainerFragment;

import app.loyalty2.LoyaltyLoginFragment;
import app.loyalty2.LoyaltyRegisterFragment;
import features.FeatureTabsHost;

public final class LoginTabsAdapter extends c1_2 {

    // 0: feature request tabs, 1: loyalty login tabs
    public final int mode;

    public final Object owner;

    public LoginTabsAdapter(w0_2 fragmentManager, FeatureTabsHost host) {
        super(fragmentManager, 0);
        this.mode = 0;
        this.owner = host;
    }

    @Override
    public final a0_2 m(int position) {
        // Mode 0 expects the owner to be a SortFragment; mode 1 ignores the owner here.
        switch (this.mode) {
            case 0:
                return ((SortFragment) (FeatureTabsHost) this.owner).createTab(position);
            default:
                // Position 1 is the login page. Every other position, including 0, is
                // registration.
                return position != 1 ? new LoyaltyRegisterFragment() : new LoyaltyLoginFragment();
        }
    }

    @Override
    public final CharSequence e(int position) {
        switch (this.mode) {
            case 0:
                // Position 0 is "Features" and position 1 is "My features". Any other position
                // gets an empty title.
                return position != 0 ? position != 1 ? "" : "My features" : "Features";
            default:
                // Mirrors m(): position 1 is "Sign In" and other positions are "Register".
                return position != 1 ? "Register" : "Sign In";
        }
    }

    @Override
    public final int c() {
        // Both modes have exactly two pages, which matches the titles above.
        return 2;
    }

    public LoginTabsAdapter(LoyaltyLoginContainerFragment loyaltyLoginContainerFragment, w0_2 fragmentManager) {
        super(fragmentManager, 1);
        this.mode = 1;
        this.owner = loyaltyLoginContainerFragment;
    }
}
