/*
 * Abstract dialog-fragment base that sets up a dependency-injection component for itself and fills
 * fields once on attach. Both onAttach overloads first create a context wrapper tied to this
 * fragment, then run injectOnce. getContext and the layout inflater hand out that wrapper, so code
 * inside the fragment sees the component-aware context. injectOnce casts this to
 * AgeGateDialogFragment and the component to LoginRequestAction, so it only works for that
 * subclass. The component itself is created lazily under a lock and cached.
 */
package com.torlarel.app.fragment;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.core3.AppComponent;
import app.core3.FragmentComponentImpl;
import app.loyalty.LoyaltyRepository;
import dagger.hilt.internal.Preconditions;
import app.network.ServiceHolder;

public abstract class BaseHiltFragment extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    /**
     * volatile so the double-checked lock in generatedComponent publishes a fully constructed
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    /**
     * Guards injectOnce so the two onAttach overloads, which can both run for one attach, inject
     * only once.
     */
    public boolean injected = false;
    public boolean disableContext;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read once, together with the wrapper, and it decides whether getContext
            // still returns the wrapper after detaching.
            this.disableContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting, so a later attach never re-injects, even if this
            // attempt throws on a cast.
            this.injected = true;
            LoginRequestAction action = (LoginRequestAction) generatedComponent();
            AgeGateDialogFragment dialog = (AgeGateDialogFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) action).appComponent;
            dialog.rtService = (ServiceHolder) appComponent.endpointService.get();
            dialog.dataStoreManager = (LoyaltyRepository) appComponent.cacheRepository.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = this.componentManager;
        // Reattaching to a different activity fails this check, because the cached wrapper stays
        // bound to the first activity.
        Preconditions.checkArgument(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, this returns null unless the context fix is disabled. In
        // that case the cached wrapper is returned instead.
        if (super.getContext() == null && !this.disableContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a component-aware wrapper, so views inflated by this
        // fragment get a context tied to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the manager is built at most once, even if several threads ask
        // at the same time.
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }
}
