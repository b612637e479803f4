/*
 * Supplies Hilt injection to three activities picked by mode: 0 for NavigationBaseActivity, 1 for
 * SplashActivity and any other value for LoginSignUpActivity, as the casts in inject show. The
 * constructor enables saved state handles and registers a context-available listener whose kind
 * depends on mode. A component manager, built once on demand, gives the generated component, and
 * inject reads it to fill the activity's fields from the app component's providers. The class also
 * gives view models their creation extras and a wrapped factory, and answers hosted screens that
 * ask to close, reload or show a message.
 */
package com.torlarel.app.activity;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider.Factory;

import com.torlarel.app.login.LoginSignUpActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.core3.ActivityComponentImpl;
import app.core3.AppComponent;
import injection.LoginHolder;
import listeners.ContextListener;
import app.location.LocationTracker;
import app.loyalty.LoyaltyRepository;
import app.network.ServiceHolder;
import com.torlarel.app.fragment.FragmentCallbacks;

public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object>, FragmentCallbacks {

    /**
     * mode must match the subclass: inject casts this to the activity type for that mode and
     * throws a ClassCastException otherwise.
     */
    public HiltActivityBase(int mode) {
        this.mode = mode;
        // As in BaseHiltFragment: the creation extras that activity 1.5 gives, for Hilt's view
        // model factory (this build has activity 1.3).
        androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
        // Mode 2 registers listener kind 3 here and returns, so registerInjector does not also add
        // kind 2 for it.
        if (mode == 2) {
            addOnContextAvailableListener(new ContextListener(this, 3));
            return;
        }
        registerInjector();
    }

    /**
     * Mode 0 gets listener kind 1 and every other mode kind 2; the constructor calls this only for
     * modes other than 2.
     */
    public final void registerInjector() {
        switch (mode) {
            case 0:
                addOnContextAvailableListener(new ContextListener(this, 1));
                return;
            default:
                addOnContextAvailableListener(new ContextListener(this, 2));
                return;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Every mode returns the same thing: the component of the lazily built manager.
        switch (mode) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Both lazy getters share the componentManager field and the lock, so the manager is built
        // at most once whichever getter a mode uses.
        switch (mode) {
            case 0:
                return lazyComponentManager();
            case 2:
                return lazyComponentManager();
        }
        return lazyComponentManagerDefault();
    }

    /** The extras that activity 1.5 gives its view models: this activity as store and state owner, and its intent's extras. */
    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Starts from the superclass extras so the keys it set stay, then sets the two owner keys
        // to this activity.
        androidx.lifecycle.viewmodel.MutableCreationExtras extras = new androidx.lifecycle.viewmodel.MutableCreationExtras(super.getDefaultViewModelCreationExtras());
        extras.set(androidx.lifecycle.SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.set(androidx.lifecycle.SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
        // Default arguments are set only when both the intent and its extras bundle exist;
        // otherwise that key is left unset.
        if (getIntent() != null && getIntent().getExtras() != null) {
            extras.set(androidx.lifecycle.SavedStateHandleSupport.DEFAULT_ARGS_KEY, getIntent().getExtras());
        }
        return extras;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Every mode wraps the superclass factory with the same call.
        switch (mode) {
            case 1:
                return com.bumptech.glide.f_2.r(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return com.bumptech.glide.f_2.r(this, super.getDefaultViewModelProviderFactory());
        }
        return com.bumptech.glide.f_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    private ActivityComponentManager lazyComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    public final ActivityComponentManager createComponentManager() {
        // Every mode builds the manager for this activity the same way.
        switch (mode) {
            case 0:
                return new ActivityComponentManager((Activity) this);
            case 2:
                return new ActivityComponentManager((Activity) this);
        }
        return new ActivityComponentManager((Activity) this);
    }

    private ActivityComponentManager lazyComponentManagerDefault() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Does its work at most once per instance: injected is set before the fields are filled, so a
     * repeat call returns at once. Each branch casts the generated component to that mode's entry
     * interface, then to ActivityComponentImpl to reach appComponent, and each field takes the get
     * result of one of its providers.
     */
    public final void inject() {
        switch (mode) {
            case 0:
                if (!injected) {
                    injected = true;
                    ActivityHook injectable = (ActivityHook) generatedComponent();
                    NavigationBaseActivity activity = (NavigationBaseActivity) this;
                    AppComponent appComponent = ((ActivityComponentImpl) injectable).appComponent;
                    activity.locationManager = (LocationTracker) appComponent.storage.get();
                    activity.analyticsTracker = (LoyaltyRepository) appComponent.cacheRepository.get();
                    activity.apiService = (ServiceHolder) appComponent.endpointService.get();
                    return;
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    NavigationMarker injectable = (NavigationMarker) generatedComponent();
                    SplashActivity activity = (SplashActivity) this;
                    AppComponent appComponent = ((ActivityComponentImpl) injectable).appComponent;
                    activity.locationManager = (LocationTracker) appComponent.storage.get();
                    activity.rtService = (ServiceHolder) appComponent.endpointService.get();
                    activity.dataStoreManager = (LoyaltyRepository) appComponent.cacheRepository.get();
                    return;
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    LoginHolder injectable = (LoginHolder) generatedComponent();
                    LoginSignUpActivity activity = (LoginSignUpActivity) this;
                    AppComponent appComponent = ((ActivityComponentImpl) injectable).appComponent;
                    activity.dataStoreManager = (LoyaltyRepository) appComponent.cacheRepository.get();
                    activity.rtService = (ServiceHolder) appComponent.endpointService.get();
                    return;
                }
                return;
        }
    }

    /**
     * Built on first use by the lazy getters and returned to every later call.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Set to true by the first call of inject.
     */
    public boolean injected = false;
    public final int mode;

    /**
     * A hosted screen (the web view) is done: it is closed the way the back key closes it.
     */
    @Override
    public void onDismiss() {
        // No back press is dispatched for an activity that is already finishing.
        if (isFinishing()) {
            return;
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * A hosted screen asks to be shown again with fresh data: the activity is rebuilt, and its
     * screens load again.
     */
    @Override
    public void onRetry() {
        // An activity that is already finishing is not recreated.
        if (isFinishing()) {
            return;
        }
        recreate();
    }

    /**
     * A hosted screen reports a message to the user.
     */
    @Override
    public void showMessage(String msg) {
        // Null or empty messages show no toast, and a finishing activity shows none either.
        if (msg == null || msg.isEmpty() || isFinishing()) {
            return;
        }
        android.widget.Toast.makeText(this, msg, android.widget.Toast.LENGTH_LONG).show();
    }
}
