/*
 * Turns loyalty-card screen events into navigation calls on the owning activity. Cancel opens the
 * loyalty_tiers view, and a selected position opens the page whose route is that number as text. A
 * loaded config opens either the manage view or the config's own route as a secondary screen,
 * titled from the stored loyalty config. A result opens the point-reward screen for the primary
 * level, and otherwise pops the current screen before pushing the reward view.
 */
package com.torlarel.app.activity;

import app.dialogs.AppConfig;
import app.dialogs.ButtonLevel;
import app.dialogs.PrefsStore;
import app.dialogs.RouteType;
import app.dialogs.ScreenId;
import com.torlarel.app.fragment.LoyaltyCardListener;
import com.torlarel.app.model.Feature;
import com.torlarel.app.model.LoyaltyUserCard;

public final class LoyaltyNavigationListener implements LoyaltyCardListener {
    public final NavigationBaseActivity activity;

    public LoyaltyNavigationListener(NavigationBaseActivity navigationBaseActivity) {
        this.activity = navigationBaseActivity;
    }

    @Override
    public final void onCancel() {
        NavigationBaseActivity navigationBaseActivity = this.activity;
        Feature feature = new Feature("loyalty_tiers", RouteType.VIEW.getRouteType());
        navigationBaseActivity.routeFeature(feature);
    }

    @Override
    public final void onConfigLoaded(LoyaltyUserCard.Config config) {
        String route = config.getRoute();
        NavigationBaseActivity navigationBaseActivity = this.activity;
        // A null or empty route falls back to the built-in loyalty_manage view. Both branches keep
        // the stored manage title and the secondary level.
        if (route == null || config.getRoute().isEmpty()) {
            navigationBaseActivity.navigateToFeature(new Feature("", "loyalty_manage", RouteType.VIEW.getRouteType(), -1, PrefsStore.getLoyaltyConfig().getManageTitle()), ButtonLevel.SECONDARY);
        } else {
            navigationBaseActivity.navigateToFeature(new Feature("", config.getRoute(), config.getRouteType(), -1, PrefsStore.getLoyaltyConfig().getManageTitle()), ButtonLevel.SECONDARY);
        }
    }

    @Override
    public final void onPositionSelected(int i) {
        NavigationBaseActivity navigationBaseActivity = this.activity;
        Feature feature = new Feature(String.valueOf(i), RouteType.PAGE.getRouteType());
        navigationBaseActivity.routeFeature(feature);
    }

    @Override
    public final void onResult(ButtonLevel buttonLevel) {
        ButtonLevel buttonLevel2 = ButtonLevel.PRIMARY;
        NavigationBaseActivity navigationBaseActivity = this.activity;
        if (buttonLevel == buttonLevel2) {
            navigationBaseActivity.navigateToScreen(ScreenId.POINT_REWARD);
            return;
        }
        // Back is pressed first, so the reward view is pushed after the current screen has been
        // popped.
        navigationBaseActivity.onBackPressed();
        // The reward view's title is taken from AppConfig.storeAddress.
        navigationBaseActivity.navigateToFeature(new Feature("", "reward", RouteType.VIEW.getRouteType(), -1, AppConfig.storeAddress), ButtonLevel.SECONDARY);
    }
}
