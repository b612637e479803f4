/*
 * Bottom-sheet version of the same injection base. It wraps the fragment's context with a
 * component-aware context, creates the component lazily under a lock, and fills fields once on
 * attach. injectOnce casts this to BusinessContactSheetFragment and sets its userLocation from the
 * component's storage provider, so only that subclass is supported. The wrapped context is what
 * getContext and onGetLayoutInflater hand out.
 */
package com.torlarel.app.fragment;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.core3.FragmentComponentImpl;
import app.location.LocationTracker;
import dagger.hilt.internal.Preconditions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public  abstract class BaseHiltScreenFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    /**
     * volatile pairs with the synchronized block in generatedComponent, so the cached manager is
     * seen fully built.
     */
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    /**
     * Set on the first injection so either onAttach overload can call injectOnce without repeating
     * it.
     */
    public boolean injected = false;
    public boolean disableContext;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Read when the wrapper is first built. It lets getContext keep returning the wrapper
            // after detach when the fix is disabled.
            this.disableContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            // Set before the lookup, so a failing cast is not retried on a later attach.
            this.injected = true;
            ((BusinessContactSheetFragment) this).userLocation = (LocationTracker) ((FragmentComponentImpl) ((GeneratedComponent) generatedComponent())).appComponent.storage.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = this.componentManager;
        // A second attach to a different activity is rejected, because the existing wrapper
        // belongs to the earlier one.
        Preconditions.checkArgument(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix is disabled. Otherwise it ensures and returns
        // the wrapper.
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
        // Inflated views get a context wrapper bound to this fragment's component rather than the
        // plain activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so only one thread constructs the manager.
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
