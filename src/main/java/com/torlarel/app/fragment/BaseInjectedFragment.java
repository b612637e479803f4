/*
 * Abstract base fragment that gives Hilt a wrapped context and injects dependencies on attach.
 * Both onAttach overloads create the context wrapper once and then run a one-time injection. The
 * injection casts this to RTWebViewFragment and fills its location, data-store and service fields
 * from the app component. generatedComponent builds the component manager lazily under a lock.
 * getContext and onGetLayoutInflater hand out the wrapper, so views and callers see the wrapped
 * context rather than the raw one.
 */
package com.torlarel.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.core3.AppComponent;
import app.core3.FragmentComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import app.location.LocationTracker;
import app.loyalty.LoyaltyRepository;
import app.network.ServiceHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseInjectedFragment extends BaseNavigationFragment implements GeneratedComponentManager {

    /**
     * Created on first need by ensureComponentManager and then reused. getContext returns this
     * object.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. While it is false and the base
     * context is null, getContext returns null.
     */
    public boolean injectedContextReady;

    /**
     * volatile so the unlocked first read in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();
    /**
     * Makes injectWebViewFields run only once, even though both onAttach overloads call it and a
     * fragment can attach more than once.
     */
    public boolean injected = false;

    /**
     * Legacy attach path. The super call only sets the framework's called flag, which satisfies
     * the super-call check. It fails fast if the wrapper belongs to another activity.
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
        ensureComponentManager();
        // Runs after ensureComponentManager, so the wrapper exists before the component is asked
        // for injection.
        injectWebViewFields();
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
        injectWebViewFields();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the wrapper context makes views inflated for this fragment receive the
        // wrapper from getContext-style lookups.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. The outer check skips the lock once a manager exists, and the
        // inner check makes sure only one manager is built when two threads race past the outer
        // check.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Uses super.getContext() because this class's getContext calls
            // ensureComponentManager, which would recurse without end while componentManager is
            // still null.
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectedContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectWebViewFields() {
        if (!injected) {
            injected = true;
            // The cast chain requires the generated component to be a FragmentComponentImpl and
            // this fragment to be an RTWebViewFragment. Any other subclass fails here with
            // ClassCastException on its first attach.
            RTWebViewFragment_GeneratedInjector injector = (RTWebViewFragment_GeneratedInjector) generatedComponent();
            RTWebViewFragment webViewFragment = (RTWebViewFragment) this;
            AppComponent appComponent = (AppComponent) ((FragmentComponentImpl) injector).appComponent;
            // Each provider's get() result is cast to the field's declared type, so the app
            // component must bind matching types.
            webViewFragment.locationManager = (LocationTracker) appComponent.storage.get();
            webViewFragment.dataStoreManager = (LoyaltyRepository) appComponent.cacheRepository.get();
            webViewFragment.rtService = (ServiceHolder) appComponent.endpointService.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false. With the flag
        // true, the wrapper is built and returned even when the base context is null.
        if (super.getContext() == null && !injectedContextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }
}
