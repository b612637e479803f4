package e2;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * One entry of a navigation back stack (a view state): the destination shown with its arguments,
 * its own lifecycle, which never goes above the host's, and its view models, which the view-model
 * owner keeps under the entry's id. savedState is what the entry saved before it was recreated.
 */
public final class NavBackStackEntry implements LifecycleOwner, ViewModelStoreOwner {
    public final Context context;
    public final NavDestination destination;
    public final Bundle arguments;
    public final ViewModelOwner viewModelOwner;
    public final String id;
    public final Bundle savedState;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private Lifecycle.State hostLifecycleState;
    private Lifecycle.State maxLifecycle = Lifecycle.State.RESUMED;

    public NavBackStackEntry(Context context, NavDestination destination, Bundle arguments,
                             Lifecycle.State hostLifecycleState, ViewModelOwner viewModelOwner, String id,
                             Bundle savedState) {
        this.context = context;
        this.destination = destination;
        this.arguments = arguments;
        this.viewModelOwner = viewModelOwner;
        this.id = id;
        this.savedState = savedState;
        this.hostLifecycleState = hostLifecycleState;
        updateState();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The host moved to state; the entry follows, up to its own maximum. */
    public void setHostLifecycleState(Lifecycle.State state) {
        this.hostLifecycleState = state;
        updateState();
    }

    /** The highest state the entry may reach (lower while it is not on top). */
    public void setMaxLifecycle(Lifecycle.State state) {
        this.maxLifecycle = state;
        updateState();
    }

    private void updateState() {
        Lifecycle.State target = hostLifecycleState.ordinal() < maxLifecycle.ordinal() ? hostLifecycleState : maxLifecycle;
        lifecycle.setCurrentState(target);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelOwner == null) {
            throw new IllegalStateException("You must call setViewModelStore() on your NavHostController before accessing the ViewModelStore of a navigation graph.");
        }
        return viewModelOwner.getViewModelStore(id);
    }
}
