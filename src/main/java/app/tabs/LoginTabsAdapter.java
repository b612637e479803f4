/*
 * Supplies two pager pages and their titles in one of two modes, chosen by the constructor. Mode 0
 * asks its owner to create each tab; mode 1 builds the loyalty register and sign-in fragments.
 * Each fragment the pager instantiates is recorded by position so m can return it later.
 */
package app.tabs;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.torlarel.app.login.loyalty.LoyaltyLoginContainerFragment;

import app.loyalty2.LoyaltyLoginFragment;
import app.loyalty2.LoyaltyRegisterFragment;
import features.FeatureTabsHost;

public final class LoginTabsAdapter extends FragmentStatePagerAdapter {

    // 0: feature request tabs, 1: loyalty login tabs
    public final int mode;

    /**
     * In mode 0 getItem casts this to SortFragment, so the host given to that constructor must be
     * one or the cast throws.
     */
    public final Object owner;
    /**
     * Keyed by position; an entry is replaced whenever the pager instantiates that position again.
     */
    private final android.util.SparseArray<Fragment> pages = new android.util.SparseArray<>();

    public LoginTabsAdapter(FragmentManager fragmentManager, FeatureTabsHost host) {
        // The second argument is the FragmentStatePagerAdapter behavior flag; the loyalty
        // constructor passes 1 instead.
        super(fragmentManager, 0);
        this.mode = 0;
        this.owner = host;
    }

    @Override
    public final Fragment getItem(int position) {
        switch (this.mode) {
            case 0:
                return ((SortFragment) (FeatureTabsHost) this.owner).createTab(position);
            default:
                return position != 1 ? new LoyaltyRegisterFragment() : new LoyaltyLoginFragment();
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (this.mode) {
            case 0:
                // Position 0 is "Features", 1 is "My features", and any other position gives an
                // empty title.
                return position != 0 ? position != 1 ? "" : "My features" : "Features";
            default:
                // Mirrors getItem(): position 1 is "Sign In" and other positions are "Register".
                return position != 1 ? "Register" : "Sign In";
        }
    }

    /** The page made for position, kept from when the pager instantiated it (null before). */
    public final Fragment m(int position) {
        return this.pages.get(position);
    }

    @Override
    public Object instantiateItem(android.view.ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        this.pages.put(position, (Fragment) page);
        return page;
    }

    @Override
    public final int getCount() {
        // Fixed at two pages in both modes, so positions are only 0 and 1.
        return 2;
    }

    public LoginTabsAdapter(LoyaltyLoginContainerFragment loyaltyLoginContainerFragment, FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        this.mode = 1;
        this.owner = loyaltyLoginContainerFragment;
    }
}
