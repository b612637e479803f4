/*
 * Fragment that lists loyalty points in a ListView under a pull-to-refresh layout and does its own
 * Hilt-style context wrapping. On attach it builds the wrapper once and injects pointsPresenter a
 * single time from the app component's endpointService. onCreateView resets pageIndex, builds a
 * LoyaltyPointAdapter fed by FeedRefreshCallback, hooks a RefreshListener to the swipe layout and
 * starts the first refresh. getContext and onGetLayoutInflater return the wrapper instead of the
 * raw context.
 */
package com.torlarel.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.GoodtoGo.finder.R;

import app.core3.FragmentComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import app.listing.LoadingAdapter;
import app.listing.LoyaltyPointAdapter;
import app.network.ServiceHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public class LoyaltyPointsFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Set back to 0 every time the view is created.
     */
    public int pageIndex = 0;

    /**
     * Reassigned on each onCreateView, so it always refers to the current view's layout.
     */
    public SwipeRefreshLayout swipeRefresh;
    public ServiceHolder pointsPresenter;

    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. While false and there is no base
     * context, getContext returns null.
     */
    public boolean injectedContextReady;

    /**
     * volatile for the unlocked first read in generatedComponent's double-checked creation.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();
    /**
     * Guards the injection block that both onAttach overloads repeat, so pointsPresenter is
     * assigned once. Change both copies together.
     */
    public boolean injected = false;

    /**
     * Legacy attach path. The super call only sets the framework's called flag, which satisfies
     * the framework's super-call check. It fails fast if an earlier attach built the wrapper for a
     * different activity.
     */
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        //noinspection ConstantConditions
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        // The wrapper is created before injection in both attach paths.
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The generated component must be a FragmentComponentImpl, or the cast on the next
            // assignment throws ClassCastException.
            LoyaltyPointsFragment_GeneratedInjector injector = (LoyaltyPointsFragment_GeneratedInjector) generatedComponent();
            LoyaltyPointsFragment fragment1 = this;
            fragment1.pointsPresenter = (ServiceHolder) (((FragmentComponentImpl) injector).appComponent.endpointService.get());
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            LoyaltyPointsFragment_GeneratedInjector injector = (LoyaltyPointsFragment_GeneratedInjector) generatedComponent();
            LoyaltyPointsFragment fragment1 = this;
            fragment1.pointsPresenter = (ServiceHolder) (((FragmentComponentImpl) injector).appComponent.endpointService.get());
        }
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loyalty_point, container, false);
        // Makes a recreated view start again from the first page.
        pageIndex = 0;
        swipeRefresh = view.findViewById(R.id.ptr_frame_point_list);

        ListView listView = view.findViewById(R.id.list_points);

        // FeedRefreshCallback holds this fragment, which lets the adapter report back to it.
        LoadingAdapter listAdapter = new LoyaltyPointAdapter(getActivity(), new FeedRefreshCallback(this));
        listView.setAdapter(listAdapter);


        swipeRefresh.setColorSchemeResources(R.color.RT_DARK_GRAY);
        // The same adapter instance goes to the refresh listener, so a pull refreshes the list
        // that is on screen.
        swipeRefresh.setOnRefreshListener(new RefreshListener(this, listAdapter, 0));

        // Starts the first load as soon as the view is built, without waiting for a pull gesture.
        listAdapter.refresh(true, null);

        return view;
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the wrapper context instead of the raw activity
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock keeps two racing threads from each creating a
                // manager.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // super.getContext() is used because this class's getContext calls back into this
            // method and would recurse while componentManager is null.
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectedContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false. Otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !injectedContextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }
}
