/*
 * Builds the side menu screen. The screen takes AppConfig.primaryColor as its background. A
 * display name is chosen according to the login type version. Saved secondary features are loaded
 * from SharedPreferences, and some of their titles are copied into static AppConfig fields. The
 * list and name go to SideMenuAdapter. onResume asks the callback, when one is set, to show "Menu"
 * in the toolbar.
 */
package com.torlarel.app.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.DiscountListener;
import app.carwash.ReceiptCallbackDispatcher;
import app.dialogs.AppConfig;
import app.dialogs.DividerDecoration;
import app.dialogs.ItemViewState;
import app.dialogs.PrefsStore;
import app.dialogs.RouteType;
import app.dialogs.ScreenId;
import app.dispatch.ErrorLogger;
import app.listing.SideMenuAdapter;
import app.ui.click.SwitchClickListener;

import com.GoodtoGo.finder.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlarel.app.activity.NavigationActivityCallbacks;
import com.torlarel.app.activity.ToolbarUpdater;
import com.torlarel.app.model.AppVersion;
import com.torlarel.app.model.CheckAuthenticationData;
import com.torlarel.app.model.Feature;
import com.torlarel.app.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu screen that lists the settings entry followed by the secondary features.
 */
public class MenuFragment extends BaseNavigationFragment {
    public static final int INITIAL_VALUE = 0x0;
    /**
     * Raw list of Feature objects: the settings entry at index 0, then the secondary features in
     * their saved order.
     */
    public final ArrayList menuItems = new ArrayList<>();
    public NavigationActivityCallbacks navigationHost;
    public DiscountListener callback;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);

        view.setBackgroundColor(Color.parseColor(AppConfig.primaryColor));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_changeLog);
        ImageView ivPoweredBy = (ImageView) view.findViewById(R.id.img_logo);
        AppVersion.AppConfig appConfig = PrefsStore.getAppConfig();

        // GONE removes the powered-by logo from the layout, not just from view.
        ivPoweredBy.setVisibility(appConfig.getShowPoweredBy() ? View.VISIBLE : View.GONE);
        ivPoweredBy.setOnClickListener(new SwitchClickListener(this, 22, appConfig));

        recyclerView.setHasFixedSize(true);
        // Stays null when no branch below finds a name, and the adapter then receives null.
        String userName = null;
        final User user = PrefsStore.getUser();

        // Version 2 uses the stored user's email unless the user is new. Version 3 uses the auth
        // display name if it is non-empty. Any other version uses "user_display" when "logged" is
        // true. That case can yield "" rather than null, for example when logged is true but
        // user_display was never saved.
        if (PrefsStore.getAppConfig().appLoginType.getVersion() == 2) {
            if (!PrefsStore.isNewUser()) {
                // Assumes a non-new user has a stored User with user data; a null there would
                // throw.
                userName = user.getUserData().getEmail();
            }
        } else if (PrefsStore.getAppConfig().appLoginType.getVersion() == 3) {
            CheckAuthenticationData authData = PrefsStore.getAuthData();
            if (authData.getUserDisplay() != null && !authData.getUserDisplay().isEmpty()) {
                userName = authData.getUserDisplay();
            }
        } else {
            if (PrefsStore.getBoolean("logged", false)) {
                userName = PrefsStore.prefs.getString("user_display", "");
            }
        }


        Context ctx = requireContext();
        recyclerView.addItemDecoration(new DividerDecoration(ctx));
        // menuItems is a field that outlives the view. Without this clear, a second onCreateView
        // would list settings and the features twice.
        menuItems.clear();

        SharedPreferences prefs = requireActivity().getSharedPreferences("TORLAREL_PREF", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // The secondary features are read back from the JSON string saved under SECONDARY_FEATURES
        // in TORLAREL_PREF.
        List<Feature> secondaryFeatures = (List<Feature>) gson.fromJson(prefs.getString("SECONDARY_FEATURES", ""), new TypeToken<ArrayList<Feature>>() {
        }.getType());
        // Gson returns null for the empty default string, so with nothing saved the list becomes
        // empty and the menu shows only the settings entry.
        if (secondaryFeatures == null) {
            secondaryFeatures = new ArrayList<>();
        }

        // Added before the features so settings is always the first row.
        menuItems.add(new Feature(
                "",
                "settings",
                RouteType.VIEW.getRouteType(),
                ScreenId.SETTING.getId(),
                AppConfig.settingsTitle)
        );

        // Copies server titles into AppConfig for use by other screens. Only the first matching
        // route is applied per feature. "store_nav" is compared case-insensitively, and the other
        // routes go through hasRoute.
        for (Feature feature : secondaryFeatures) {
            if (feature.getRoute().equalsIgnoreCase("store_nav")) {
                AppConfig.storeNavTitle = feature.getTitle();
            } else if (ErrorLogger.hasRoute(feature, "support")) {
                AppConfig.supportTitle = feature.getTitle();
            } else if (ErrorLogger.hasRoute(feature, "reward")) {
                AppConfig.rewardTitle = feature.getTitle();
            } else if (ErrorLogger.hasRoute(feature, "carwash")) {
                AppConfig.carwashTitle = feature.getTitle();
            } else if (ErrorLogger.hasRoute(feature, "game")) {
                AppConfig.gameTitle = feature.getTitle();
            } else if (ErrorLogger.hasRoute(feature, "share")) {
                AppConfig.shareTitle = feature.getTitle();
            }
        }
        // Features whose titles were copied above are still listed; the loop only updates
        // AppConfig.
        menuItems.addAll(secondaryFeatures);

        SideMenuAdapter menuAdapter = new SideMenuAdapter(menuItems, userName);
        menuAdapter.clickListener = new ReceiptCallbackDispatcher(this, 3);
        recyclerView.setAdapter(menuAdapter);
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // callback is cast to ToolbarUpdater, so the object assigned here must implement both
        // interfaces or a ClassCastException follows.
        if (callback != null) {
            ((ToolbarUpdater) callback).updateToolbar(ItemViewState.Default, "Menu");
        }
    }
}
