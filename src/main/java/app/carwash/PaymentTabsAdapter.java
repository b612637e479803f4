/*
 * Supplies the pages of a tab pager. The tab list fixes the page count and titles, and getItem
 * turns each tab's value into a configured DiscountListFragment. instantiateItem rebuilds any page
 * the pager hands back without an adapter, so every page shown has gone through getItem.
 */
package app.carwash;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.GoodtoGo.finder.R;
import com.torlarel.app.fragment.DiscountListFragment;

import java.util.ArrayList;

import app.dialogs.LabeledValue;
import app.media.NoOpListener;
import app.media.SwitchDispatcher;

/**
 * Pager adapter over a list of LabeledValue tabs. Each tab's value, not its position, picks which
 * page getItem builds.
 */
public final class PaymentTabsAdapter extends FragmentStatePagerAdapter {
    public final ArrayList tabItems;
    public final TabsContainerFragment fragment;
    public Dialog loadingDialog;

    public PaymentTabsAdapter(TabsContainerFragment tabsContainerFragment, FragmentManager w0_2Var, ArrayList arrayList) {
        super(w0_2Var, 0);
        this.fragment = tabsContainerFragment;
        this.tabItems = arrayList;
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public final androidx.fragment.app.Fragment getItem(int i) {
        int i2 = ((LabeledValue) this.tabItems.get(i)).value;
        TabPageConfig bundleIntegration;
        // Value 1 gets dispatcher code 5 and the "Payments" config with receipt callbacks. Every
        // other value, for example 0 for the wash-code tab, gets code 4, the empty-wash-code
        // string as title and a NoOpListener.
        SwitchDispatcher switchDispatcher = i2 != 1 ? new SwitchDispatcher(4) : new SwitchDispatcher(5);
        TabsContainerFragment tabsContainerFragment = this.fragment;
        if (i2 == 1) {
            bundleIntegration = new TabPageConfig(tabsContainerFragment.getActivity(), "Payments", new SessionEventHandler(this, 1), new ReceiptCallbackDispatcher(this, 0));
        } else {
            bundleIntegration = new TabPageConfig(tabsContainerFragment.getActivity(), tabsContainerFragment.getString(R.string.empty_wash_code), new SessionEventHandler(this, 0), new NoOpListener());
        }
        return DiscountListFragment.finder(bundleIntegration, switchDispatcher);
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public final Object instantiateItem(ViewGroup container, int i) {
        // After destroyItem removes the stale page, the second super call finds no fragment at
        // that position and so calls getItem to build a new one.
        Object page = super.instantiateItem(container, i);
        // A page that the system restored (after a rotation) has no adapter: getItem builds it again.
        if (((DiscountListFragment) page).adapter == null) {
            destroyItem(container, i, page);
            page = super.instantiateItem(container, i);
        }
        return page;
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public final int getCount() {
        return this.tabItems.size();
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public final CharSequence getPageTitle(int i) {
        // Out-of-range positions, including any index into an empty list, get a null title instead
        // of an exception.
        if (i < 0 || i >= this.tabItems.size()) {
            return null;
        }
        return ((LabeledValue) this.tabItems.get(i)).label;
    }
}
