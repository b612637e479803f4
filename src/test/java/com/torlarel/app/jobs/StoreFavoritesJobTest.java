package com.torlarel.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.activity.SplashActivity;
import com.torlarel.app.fragment.StoreDirectoryFragment;


import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;


/**
 * The stores tab's favorites: the heart of a store row posts the favorite and moves the store
 * into the favorites tab, and out of it again.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreFavoritesJobTest {
    private static final String VERSION = "{\"data\":{\"app_config\":{\"home_page_id\":7,\"store_navigator_version\":1},"
            + "\"features\":{\"attributes\":{\"top_bar_inbox\":false,\"store_navigator_map\":false},\"config\":{\"bottom_bar\":\"indicator\"},\"primary\":["
            + "{\"title\":\"Rewards\",\"route\":\"reward\",\"route_type\":\"view\",\"unique_sort_id\":3},"
            + "{\"title\":\"Stores\",\"route\":\"store_nav\",\"route_type\":\"view\",\"unique_sort_id\":2},"
            + "{\"title\":\"Home\",\"route\":\"7\",\"route_type\":\"page\",\"unique_sort_id\":1}]}}}";
    private static final String STORES = "{\"stores\":[{\"store\":{\"id\":3,\"name\":\"Main St Market\","
            + "\"user_data\":{\"following\":false}}}]}";
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        Context app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        backend.route("GET app/versionCheckExt", VERSION)
                .route("POST authenticate/checkStatus", "{\"authentication\":{\"user_id\":\"u1\",\"auth_token\":\"t1\",\"new_user\":true}}")
                .route("GET users/me", "{\"data\":{}}")
                .route("GET users/me/headerExt", "{\"data\":{\"header\":{\"title\":\"Hello Sam\"},\"sub_header\":[]}}")
                .route("GET pages/7", "{\"data\":{\"layout\":{},\"settings\":{},\"store\":{\"id\":3,\"name\":\"Main St Market\"},\"items\":[{\"type\":\"title\",\"element\":{\"left\":\"Weekly deals\"}}]}}")
                .route("GET stores/lookupExt", STORES)
                .route("POST users/me/favoriteStore", "{}");
    }

    @Test
    public void heartPostsTheFavoriteAndMovesTheStoreBetweenTabs() {
        backend.route("GET stores/lookupExt/favorites", "{\"stores\":[]}");
        NavigationBaseActivity main = openStoresTab();
        StoreDirectoryFragment stores = (StoreDirectoryFragment) main.getPrimaryFragment();

        heart(storeRow(main, "Main St Market")).performClick();

        awaitWithClock(() -> backend.request("POST users/me/favoriteStore") != null);
        assertEquals("store_id=3&favorite=true", backend.request("POST users/me/favoriteStore").getBody().readUtf8());
        assertEquals(1, stores.favoriteStoresFragment.getStores().size());

        // unliked again: it leaves the favorites, which then ask for a first favorite
        heart(storeRow(main, "Main St Market")).performClick();

        assertEquals(0, stores.favoriteStoresFragment.getStores().size());
        assertEquals("You haven't favorited any stores yet. Tap the heart icon next to a store to add it to your list!",
                stores.favoriteStoresFragment.errorText.getText().toString());
    }

    private NavigationBaseActivity openStoresTab() {
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");
        main.findViewById(2).performClick();
        awaitShown(main, "Main St Market");
        return main;
    }

    private static ToggleButton heart(View row) {
        return row.findViewById(com.GoodtoGo.finder.R.id.like_View);
    }

    /** The row of the store list that shows the store's name. */
    private static View storeRow(NavigationBaseActivity activity, String name) {
        View view = find(activity.getWindow().getDecorView(), name);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The start as StartJobTest walks it; the main screen opens with the intent the splash starts. */
    private static NavigationBaseActivity openMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        TestBackend.await(() -> shadow.peekNextStartedActivity() != null);
        return Robolectric.buildActivity(NavigationBaseActivity.class, shadow.getNextStartedActivity()).setup().get();
    }

    private static void awaitShown(NavigationBaseActivity activity, String text) {
        awaitWithClock(() -> find(activity.getWindow().getDecorView(), text) != null);
    }

    /** A shown view of the tree whose text is text, or null. */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Like TestBackend.await, with the main looper's clock moving: the feed waits up to two
     * seconds for a location fix, which never comes here, before it asks for the page.
     */
    private static void awaitWithClock(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idleWithClock(100);
        }
    }

    private static void idleWithClock(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
