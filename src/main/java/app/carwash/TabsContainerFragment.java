/*
 * Hosts a two-tab pager, "Wash Codes" and "Monthly Payments", and carries its own Hilt component
 * plumbing. On attach it wraps the context with a FragmentComponentManager wrapper and injects the
 * repository and preferences once. getContext and the layout inflater return that wrapped context,
 * so child views resolve through the component. onCreateView builds the pager with paging disabled
 * and a PaymentTabsAdapter over the two tabs. onResume titles the toolbar "Receipts" when a
 * navigator was given.
 */
package app.carwash;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.GoodtoGo.finder.R;
import com.google.android.material.tabs.TabLayout;
import com.torlarel.app.activity.ToolbarUpdater;
import com.torlarel.app.customView.LockableViewPager;

import java.util.ArrayList;

import dagger.hilt.internal.Preconditions;
import app.core.AppUtils;
import app.core3.AppComponent;
import app.core3.FragmentComponentImpl;
import app.dialogs.AppConfig;
import app.dialogs.ItemViewState;
import app.dialogs.LabeledValue;
import com.torlarel.app.fragment.ComponentHolder;
import app.location.LocationTracker;
import listeners.DiscountListener;
import app.network.ServiceHolder;

public final class TabsContainerFragment extends androidx.fragment.app.Fragment implements ComponentHolder, dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    /**
     * volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final DiscountListener navigator;
    public final Object componentLock = new Object();
    /**
     * Set from a Hilt flag once the wrapper is created. When true, getContext returns the wrapper
     * even after super.getContext() becomes null.
     */
    public boolean contextFallbackEnabled = false;
    /**
     * Guards injectDependencies so that the two onAttach overloads, which both call it, inject
     * only once.
     */
    public boolean injected = false;
    public LocationTracker preferences;
    public ServiceHolder repository;

    public TabsContainerFragment() {
        // The no-argument form leaves navigator null, so onResume does not touch the toolbar.
        this(null);
    }

    public TabsContainerFragment(ToolbarUpdater toolbarUpdater) {
        this.navigator = toolbarUpdater;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper k_2Var = this.componentManager;
        // Throws IllegalStateException if the fragment is re-attached to a different activity
        // while the cached wrapper still points at the old one.
        Preconditions.checkState(k_2Var == null || FragmentComponentManager.findActivity(k_2Var) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectDependencies();
    }

    @Override // androidx.fragment.app.Fragment
    public final Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectDependencies();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_tabs_container, viewGroup, false);
        int i = com.instabug.all.R.id.pager;
        LockableViewPager lockableViewPager = (LockableViewPager) AppUtils.findChildView(inflate, com.instabug.all.R.id.pager);
        if (lockableViewPager != null) {
            i = R.id.tabs;
            TabLayout tabLayout = (TabLayout) AppUtils.findChildView(inflate, R.id.tabs);
            if (tabLayout != null) {
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                tabLayout.setBackgroundColor(Color.parseColor(AppConfig.primaryColor));
                // Paging is turned off through setPagingEnabled(false), and setupWithViewPager
                // below lets the tabs switch pages.
                lockableViewPager.setPagingEnabled(false);
                // Capacity 3 is only a sizing hint. The list holds two tabs, and their values 0
                // and 1 decide which page PaymentTabsAdapter builds.
                ArrayList arrayList = new ArrayList(3);
                arrayList.add(new LabeledValue("Wash Codes", 0));
                arrayList.add(new LabeledValue("Monthly Payments", 1));
                lockableViewPager.setAdapter(new PaymentTabsAdapter(this, getChildFragmentManager(), arrayList));
                // Called after setAdapter so the TabLayout takes its tabs and titles from the
                // adapter's getPageTitle.
                tabLayout.setupWithViewPager(lockableViewPager);
                return relativeLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater W0 = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the component wrapper so that views inflated by this
        // fragment can reach its Hilt component.
        return W0.cloneInContext(FragmentComponentManager.createContextWrapper(W0, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        if (this.navigator != null)
        ((ToolbarUpdater) this.navigator).updateToolbar(ItemViewState.Pushed, "Receipts");
    }

    @Override // com.torlarel.app.fragment.ComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read inside the lock stops two threads from creating two managers.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    /**
     * The fragment's component, as injectDependencies reads it; the same as generatedComponent,
     * which Hilt's lookups (view model factory, entry points) call.
     */
    public final Object component() {
        return generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Both values are computed only on the first call; later calls reuse the wrapper even
            // after the fragment detaches.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFallbackEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When detached and without the fallback flag, this returns null as the base Fragment
        // would. Otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextFallbackEnabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void injectDependencies() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component must be a MessageItemHolder backed by FragmentComponentImpl. The
        // repository and preferences come from the app component's providers.
        AppComponent appComponent = ((FragmentComponentImpl) ((MessageItemHolder) component())).appComponent;
        this.repository = (ServiceHolder) appComponent.endpointService.get();
        this.preferences = (LocationTracker) appComponent.storage.get();
    }
}
