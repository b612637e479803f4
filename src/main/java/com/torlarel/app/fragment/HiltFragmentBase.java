/*
 * Hilt wiring for a fragment. A FragmentComponentManager is created lazily under a lock, the
 * fragment's context is wrapped in a FragmentContextWrapper, and fields are injected once. Each
 * onAttach builds the wrapper if needed and then injects. getContext and the layout inflater hand
 * out the wrapper, so views and lookups see the component. inject casts this to
 * CouponDetailsFragment and fills its location and session fields from the app component.
 */
package com.torlarel.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.core3.AppComponent;
import app.core3.FragmentComponentImpl;
import app.location.LocationTracker;
import app.network.ServiceHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean canRetainContext;

  /**
   * volatile lets the double-checked creation in generatedComponent see a fully built manager
   * without taking the lock on every call.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A second attach is accepted only to the same activity; a fragment retained into a new
    // activity fails here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper means that views this fragment inflates get the Hilt
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // When this flag is true, getContext keeps returning the wrapper after detach.
      canRetainContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // injected is set before the lookups, so if a cast below throws, a later attach does not try
      // again.
      injected = true;
      EmptyBodyException injector = (EmptyBodyException) generatedComponent();
      // Throws ClassCastException for any subclass other than CouponDetailsFragment.
      CouponDetailsFragment fragment = (CouponDetailsFragment) this;
      AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
      fragment.locationManager = (LocationTracker) appComponent.storage.get();
      fragment.userSession = (ServiceHolder) appComponent.endpointService.get();
    }
  }

  @Override
  public final Context getContext() {
    // After detach super.getContext is null; null is returned unless canRetainContext is set, in
    // which case the old wrapper is kept.
    if (super.getContext() == null && !canRetainContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }
}
