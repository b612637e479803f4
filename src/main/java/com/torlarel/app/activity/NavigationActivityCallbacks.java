/*
 * One listener object for NavigationBaseActivity that serves several callback interfaces. These
 * are an activity result, a Play services task, a page loader, a progress listener, a change
 * listener and a store directory listener. Each method acts on the held activity. The methods ask
 * for location permission, load loyalty levels, show or hide the bottom bar, open a store's
 * contact sheet or details, and register the device with the token a task returns.
 */
package com.torlarel.app.activity;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.torlarel.app.fragment.BusinessContactSheetFragment;
import com.torlarel.app.model.StoreData;

import changes.ChangeListener;
import androidx.core.app.ActivityCompat;
import app.media.SwitchDispatcher;
import app.network.ServiceHolder;
import app.listing.PageLoader;
import progress.ProgressListener;
import app.paging.LoadRequest;
import app.api.ServiceFactory;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class NavigationActivityCallbacks implements ActivityResultCallback, OnCompleteListener, ProgressListener, PageLoader, ChangeListener, app.directory.ParentListener {

    @Override
    public final void onActivityResult(Object result) {
        int defaultIndex = NavigationBaseActivity.defaultIndex;
        NavigationBaseActivity activity = this.activity;
        // The result value is not read: whatever it is, fine location permission is requested with
        // request code 0.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 0);
    }

    @Override
    public final void load(LoadRequest query) {
        NavigationBaseActivity activity = this.activity;
        // CallbackAdapter kind 3 hands the loaded levels to the request.
        ServiceFactory.getInstance().getLoyaltyLevels().enqueue(new CallbackAdapter(activity, 3, query));
    }

    @Override
    public final void setBottomNavigationHidden(boolean z) {
        // Hiding sets GONE (8) and showing sets VISIBLE (0). The plain bottomNavigation is used
        // when it exists, else bubbleBottomNavigation; for example, z true with only the bubble
        // bar present makes the bubble bar GONE.
        NavigationBaseActivity navigationBaseActivity = this.activity;
        View view = navigationBaseActivity.bottomNavigation;
        int visibility = 8;
        if (view != null) {
            if (!z) {
                visibility = 0;
            }
            view.setVisibility(visibility);
        } else {
            view = navigationBaseActivity.bubbleBottomNavigation;
            if (!z) {
                visibility = 0;
            }
            view.setVisibility(visibility);
        }
    }

    @Override
    public final void showBusinessContact(StoreData storeData) {
        int defaultIndex = NavigationBaseActivity.defaultIndex;
        NavigationBaseActivity activity = this.activity;
        BusinessContactSheetFragment fragment = new BusinessContactSheetFragment();
        // The store is set on the fragment before show, so the sheet has it from the start.
        fragment.store = storeData;
        fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
    }

    @Override
    public final void onComplete(Task task) {
        int defaultIndex = NavigationBaseActivity.defaultIndex;
        NavigationBaseActivity activity = this.activity;
        // Only a successful task registers the device; a failed one is dropped with no retry.
        if (task.isSuccessful()) {
            // The task's result is taken as the token string and sent with a new SwitchDispatcher
            // of kind 0.
            String token = (String) task.getResult();
            SwitchDispatcher dispatcher = new SwitchDispatcher(0);
            ServiceHolder.registerDevice(activity, token, dispatcher);
        }
    }

    public NavigationActivityCallbacks(NavigationBaseActivity activity) {
        this.activity = activity;
    }

    public final NavigationBaseActivity activity;

    /**
     * A store picked in the store directory's list: its details open the way every store opens
     * from the navigation (NavigationRouter.openStore).
     */
    @Override
    public final void showStoreDetails(StoreData storeData) {
        new NavigationRouter(activity).openStore(storeData);
    }
}
