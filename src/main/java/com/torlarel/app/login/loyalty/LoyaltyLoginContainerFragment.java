/*
 * Hosts the loyalty login tabs inside a scrolling screen, with a configurable header image above
 * them. onCreate reads the LoyaltyConfig from PrefsStore. onCreateView inflates the layout, checks
 * and binds the required children, wires a LoginTabsAdapter to the pager and tab strip, and sizes
 * the header from the screen width. It also registers a global layout listener on the activity's
 * root view, which onDestroyView removes again. onResume pushes the title and login-forced flag to
 * the host's toolbar, while the Hilt component, its context wrapper and the one-time injection are
 * set up lazily from onAttach and getContext.
 */
package com.torlarel.app.login.loyalty;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider.Factory;

import app.analytics2.ActionRunnable;
import app.carwash.ReceiptCallbackDispatcher;
import app.dialogs.AppConfig;
import app.dialogs.ButtonLevel;
import app.dialogs.ItemViewState;
import app.dialogs.PrefsStore;
import app.tabs.LoginTabsAdapter;

import bindings.OptionItemBinding;

import listeners.DiscountListener;


import com.GoodtoGo.finder.R;
import com.bumptech.glide.f_2;
import com.google.android.material.tabs.TabLayout;
import com.torlarel.app.activity.ToolbarUpdater;
import com.torlarel.app.customView.ScrollableLockableViewPager;
import com.torlarel.app.model.LoyaltyConfig;


import app.exceptions.ComponentSource;

import inject.LoyaltyLoginInjector;

import java.util.Objects;

import android.widget.LinearLayout;

import observers.RootLayoutListener;

import androidx.viewbinding.ViewBindings;

public class LoyaltyLoginContainerFragment extends Fragment implements ComponentSource, dagger.hilt.internal.GeneratedComponentManager<Object> {


    /**
     * Holds the views found in onCreateView and is replaced each time the view is recreated.
     */
    public OptionItemBinding binding;

    public LoyaltyConfig loyaltyConfig;

    public int tabIndex;

    public boolean disableGetContext;
    /**
     * When set, onResume casts it to ToolbarUpdater, so any other type throws ClassCastException
     * there. When null, onResume changes nothing.
     */
    public DiscountListener host;
    /**
     * PRIMARY gives the toolbar the Default state in onResume; any other value, null included,
     * gives Pushed.
     */
    public ButtonLevel loginMode;

    /**
     * Kept so onDestroyView can detach exactly the listener that onCreateView registered on that
     * root view.
     */
    private View layoutRootView;
    private RootLayoutListener rootLayoutListener;

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return f_2.t(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Attach with an activity. If a component manager already exists and FragmentComponentManager.b of it is not this
     * activity, checkState fails. Otherwise the component context is set up and injection runs
     * once.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The fragment must not be re-attached to a different activity
        ContextWrapper existingManager = this.componentManager;
        boolean sameActivity = true;
        if (existingManager != null && FragmentComponentManager.findActivity(existingManager) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((LoyaltyLoginInjector) getComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // With an activity host, the androidx super call also runs the Activity overload above, so
        // the context check and injection may already have happened. The injected flag keeps
        // injection to a single run.
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((LoyaltyLoginInjector) getComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView and onResume dereference this config, so it must be non-null by then.
        loyaltyConfig = PrefsStore.getLoyaltyConfig();
    }

    /**
     * The returned inflater is a clone whose context is a new ContextWrapper built from the original inflater
     * and this fragment, so views inflated through it get that context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Removing the listener here keeps it from outliving the view. onCreateView adds a fresh
        // listener on each view creation, so skipping this would stack several listeners on the
        // same root.
        if (layoutRootView != null && rootLayoutListener != null) {
            layoutRootView.getViewTreeObserver().removeOnGlobalLayoutListener(rootLayoutListener);
        }
        layoutRootView = null;
        rootLayoutListener = null;
        super.onDestroyView();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View parentView = inflater.inflate(R.layout.fragment_loyalty_login_container, container, false);

        // Each required child is looked up the same way. A missing id throws NullPointerException
        // with the resource name, so a layout change fails here rather than later.
        View login_pagerView = ViewBindings.findChildViewById(parentView, R.id.login_pager);
        if (login_pagerView == null) {
            int id = R.id.login_pager;
            throw new NullPointerException("Missing required view with ID: ".concat(parentView.getResources().getResourceName(id)));
        }
        ScrollableLockableViewPager login_pager = (ScrollableLockableViewPager) login_pagerView;

        View login_tabsView = ViewBindings.findChildViewById(parentView, R.id.login_tabs);
        if (login_tabsView == null) {
            int id = R.id.login_tabs;
            throw new NullPointerException("Missing required view with ID: ".concat(parentView.getResources().getResourceName(id)));
        }
        TabLayout login_tabs = (TabLayout) login_tabsView;

        View login_tabs_containerView = ViewBindings.findChildViewById(parentView, R.id.login_tabs_container);
        if (login_tabs_containerView == null) {
            int id = R.id.login_tabs_container;
            throw new NullPointerException("Missing required view with ID: ".concat(parentView.getResources().getResourceName(id)));
        }
        FrameLayout login_tabs_container = (FrameLayout) login_tabs_containerView;

        View loyalty_logoView = ViewBindings.findChildViewById(parentView, R.id.loyalty_logo);
        if (loyalty_logoView == null) {
            int id = R.id.loyalty_logo;
            throw new NullPointerException("Missing required view with ID: ".concat(parentView.getResources().getResourceName(id)));
        }
        ImageView loyalty_logo = (ImageView) loyalty_logoView;


        // The layout's root must itself be a ScrollView; it is passed both as the binding root and
        // as its scroll view.
        ScrollView scrollView = (ScrollView) parentView;

        binding =
                new OptionItemBinding(
                        (ScrollView) parentView,
                        login_pager,
                        login_tabs,
                        login_tabs_container,
                        loyalty_logo,
                        scrollView, 1);

        // The adapter is set before setCurrentItem and setupWithViewPager below, since both need
        // the pages to exist.
        LoginTabsAdapter adapter = new LoginTabsAdapter(this, getChildFragmentManager());
        ((ScrollableLockableViewPager) binding.pager).setAdapter(adapter);

        // Open on the login tab when the loyalty gate defaults to login
        if (loyaltyConfig.getLoyaltyGateDefault() != null && Objects.equals(loyaltyConfig.getLoyaltyGateDefault(), "login")) {
            ((ScrollableLockableViewPager) binding.pager).setCurrentItem(1);
        }

        ((ScrollView) binding.scrollView).setSmoothScrollingEnabled(true);

        ((ImageView) binding.loyaltyLogo).post(new ActionRunnable(this, 17));

        // The root layout listener is registered only when the fragment has an activity. It
        // watches the first child of the activity's content frame and reports through the
        // ReceiptCallbackDispatcher.
        if (getActivity() != null) {
            Activity activity = getActivity();

            ReceiptCallbackDispatcher callback = new ReceiptCallbackDispatcher(this, 28);

            ViewGroup contentViewGroup = activity.findViewById(android.R.id.content);
            View rootView = contentViewGroup.getChildAt(0);
            rootLayoutListener = new RootLayoutListener(activity, rootView, callback);
            // Stored with the listener so onDestroyView removes it from this same view even if the
            // activity's content changes.
            layoutRootView = rootView;
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(rootLayoutListener);
        }

        ((TabLayout) binding.tabs).setTabTextColors(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
        ((TabLayout) binding.tabs).setSelectedTabIndicatorColor(Color.parseColor(AppConfig.primaryColor));

        ((TabLayout) binding.tabs).setupWithViewPager((ScrollableLockableViewPager) binding.pager);

        // The header height is a fraction of the screen width, 0.4 when none is configured
        float headHeightRatio = loyaltyConfig.getLoginHead().getHeightRatio().floatValue() == 0.0F ? 0.4F : loyaltyConfig.getLoginHead().getHeightRatio().floatValue();

        // The cast requires the logo's parent to be a LinearLayout; any other parent type throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) ((ImageView) binding.loyaltyLogo).getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // On a screen 1080 pixels wide with no configured ratio, the height is round(1080 × 0.4) =
        // 432 pixels; a ratio of 0.5 gives 540.
        layoutParams.height = Math.round((float) getResources().getDisplayMetrics().widthPixels * headHeightRatio);
        ((ImageView) binding.loyaltyLogo).setLayoutParams(layoutParams);

        // A null or empty image source hides the header with GONE, so the height set above takes
        // no space. Otherwise Glide loads the image into it.
        if (loyaltyConfig.getLoginHead().getImgSrc() == null || loyaltyConfig.getLoginHead().getImgSrc().isEmpty()) {
            ((ImageView) binding.loyaltyLogo).setVisibility(View.GONE);
        } else {
            com.bumptech.glide.Glide.with(this).load(loyaltyConfig.getLoginHead().getImgSrc()).into((ImageView) binding.loyaltyLogo);
        }

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so returning from another screen reapplies the title and the
        // flag.
        if (host != null) {
            ItemViewState itemViewState = loginMode == ButtonLevel.PRIMARY ?
                    ItemViewState.Default :
                    ItemViewState.Pushed;
            String title = loyaltyConfig.getTitle();
            ((ToolbarUpdater) host).updateToolbar(itemViewState, title);
            // The forced-login flag defaults to false when the preference was never stored.
            boolean forceLogin = PrefsStore.getBoolean(
                    "force_loyalty_login",
                    false
            );
            ((ToolbarUpdater) host).activity.toolbarController.setLoginForced(forceLogin);
        }
    }

    /**
     * Volatile so the double-checked locking in getComponent sees a fully built manager without
     * taking the lock.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * The wrapper returned by getContext. initComponentContext builds it once, and it is reused
     * after that.
     */
    public ContextWrapper componentManager;
    /**
     * Set by whichever onAttach runs first, so injection happens once for this fragment instance.
     */
    public boolean injected = false;

    @Override
    public final Object getComponent() {
        // Double-checked locking: the second check under componentLock stops two threads from each
        // creating a manager.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    /**
     * The component that Hilt's lookups (view model factory, entry points) ask for; the same as
     * getComponent.
     */
    @Override
    public final Object generatedComponent() {
        return getComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, as Fragment.getContext does, unless the Hilt flag disables
        // that check; otherwise it returns the wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentContext();
        return componentManager;
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper and reads the flag, so later calls keep using the
        // context seen at that first call.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
