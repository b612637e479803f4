/*
 * Shows the loyalty rewards list with pull-to-refresh and is wired for Hilt injection. Attaching
 * wraps the context and injects the service holder once. Creating the view binds the layout by
 * hand and fails fast when a required view is missing. Once the view exists, it sets up the list
 * adapter and starts loading loyalty cards, and a swipe repeats that load. Reward list actions
 * (action, dismiss and info) are forwarded to the listener given at construction.
 */
package com.torlarel.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.GoodtoGo.finder.R;
import com.torlarel.app.customView.LockableViewPager;
import com.torlarel.app.customView.horizontalSlider.HorizontalSliderItem;

import app.network.ServiceHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.listing.RewardsAdapter;
import app.listing.RewardsListener;

import app.survey.SurveyCallbacks;

import app.core3.FragmentComponentImpl;

import app.dialogs.AppConfig;

import lo.OptionItemBinding;
import lo.StoreAddressBinding;

import app.api.ServiceFactory;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public class RedeemListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, RewardsListener, dagger.hilt.internal.GeneratedComponentManager {

    public static final int INITIAL_INDEX = 0;
    /**
     * Created once by initComponentManager and then returned from getContext in place of the host
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;

    public OptionItemBinding binding;

    public List filterList;

    public RecyclerView recyclerView;

    public List rewardList;

    public SwipeRefreshLayout refreshLayout;

    public ServiceHolder presenter;

    public boolean hasComponentContext;

    public HorizontalSliderItem sliderView;

    public RewardsAdapter pagerAdapter;

    public LockableViewPager pager;

    /**
     * Volatile, so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Keeps injection to a single run, even though both onAttach overloads attempt it.
     */
    public boolean injected = false;

    public int selectedPosition = -1;

    public TextView titleView;

    /**
     * Set only by the SurveyCallbacks constructor; the no-argument constructor leaves it null.
     */
    public RewardsListener listener;

    /**
     * Builds the wrapper only on the first call, so later calls from onAttach and getContext keep
     * the same wrapper and the flag read along with it.
     */
    private void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasComponentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onRefresh() {
        // Repeats the loyalty cards request made in onViewCreated, but builds the callback with
        // mode 1 where the first load uses mode 0.
        ServiceFactory.getApi().getLoyaltyCards().enqueue(new CardsResponseCallback(this, 1));
    }

    @Override
    public final void onAction(String str, String str2) {
        this.listener.onAction(str, str2);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A second attach is accepted only for the same activity; a different activity fails this
        // check with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // androidx Fragment.onAttach(Context) calls this overload when a host activity exists. On
        // a normal attach, injection therefore happens here first, and the Context overload then
        // finds injected already true.
        if (!this.injected) {
            this.injected = true;
            // The service holder comes from the generated component, cast to this fragment's
            // injector and then to the component implementation that holds the app component.
            this.presenter = (ServiceHolder) ((FragmentComponentImpl) ((RedeemListFragmentInjector) generatedComponent())).appComponent.endpointService.get();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_redeem_list, viewGroup, false);
        // Holds the id of the first required child found missing. It starts as the list id, so a
        // missing list falls straight through to the exception below.
        int missingId = R.id.list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (recyclerView != null) {
            // The inflated root itself must be a SwipeRefreshLayout; it also fills the separate
            // refresh layout slot of the binding.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
            LockableViewPager lockableViewPager = (LockableViewPager) ViewBindings.findChildViewById(view, R.id.redeem_pager);
            if (lockableViewPager != null) {
                View sliderContainer = ViewBindings.findChildViewById(view, R.id.sliderView);
                if (sliderContainer != null) {
                    // The picker is looked up inside the slider container rather than the root,
                    // and a missing picker throws at once with its own resource name.
                    RecyclerView pickerView = (RecyclerView) ViewBindings.findChildViewById(sliderContainer, R.id.rv_horizontal_picker);
                    if (pickerView == null) {
                        String resourceName = sliderContainer.getResources().getResourceName(R.id.rv_horizontal_picker);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    StoreAddressBinding storeAddressBinding = new StoreAddressBinding((HorizontalSliderItem) sliderContainer, pickerView, 0);
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.title);
                    if (textView != null) {
                        this.binding = new OptionItemBinding(swipeRefreshLayout, recyclerView, swipeRefreshLayout, lockableViewPager, storeAddressBinding, textView, 3);
                        return swipeRefreshLayout;
                    }
                    missingId = com.instabug.all.R.id.title;
                } else {
                    missingId = R.id.sliderView;
                }
            } else {
                missingId = R.id.redeem_pager;
            }
        }
        // For example, when the redeem pager is absent, missingId is R.id.redeem_pager and the
        // message ends with that id's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters from this fragment are clones bound to the component wrapper, so the views
        // they create receive the wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onDismiss() {
        this.listener.onDismiss();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The binding's views are copied into public fields, with the slider taken from the root
        // of its nested binding.
        this.recyclerView = (RecyclerView) this.binding.list;
        this.titleView = (TextView) this.binding.title;
        this.refreshLayout = (SwipeRefreshLayout) this.binding.refreshLayout;
        this.sliderView = (HorizontalSliderItem) ((StoreAddressBinding) this.binding.slider).root;
        this.pager = (LockableViewPager) this.binding.pager;
        // List setup and the first load happen only when isAdded() holds.
        if (isAdded()) {
            getActivity();
            this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            this.pagerAdapter = new RewardsAdapter(this);
            this.recyclerView.setAdapter(this.pagerAdapter);
            this.refreshLayout.setOnRefreshListener(this);
            this.refreshLayout.setColorSchemeColors(Color.parseColor(AppConfig.primaryColor));
            // The spinner is turned on before the request goes out, so the first load shows as a
            // refresh in progress.
            this.refreshLayout.setRefreshing(true);

            ServiceFactory.getApi().getLoyaltyCards().enqueue(new CardsResponseCallback(this, 0));
        }
    }

    @Override
    public final void onInfo() {
        this.listener.onInfo();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the check inside the lock stops two threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public RedeemListFragment() {
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the flag recorded at wrapper
        // creation is false. Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            this.presenter = (ServiceHolder) ((FragmentComponentImpl) ((RedeemListFragmentInjector) generatedComponent())).appComponent.endpointService.get();
        }
    }

    /**
     * The loyalty pager builds this page anew after a redeem (TabPagerAdapter) and hands it the
     * dropped page's state; it is not taken, as the reward pages in it (ItemListFragment) cannot be
     * re-created without their rewards, which this page loads again.
     */
    @Override
    public final void setInitialSavedState(SavedState state) {
    }

    public RedeemListFragment(SurveyCallbacks surveyCallbacks) {
        this.listener = surveyCallbacks;
    }

}
