/*
 * Turns a header click into a Feature and passes it to the host NavigationBaseActivity's
 * routeFeature. A sub-header item supplies its own route and route type. Any other clicked object,
 * including null, uses the route of the header config given at construction.
 */
package app.discount.ui;

import androidx.fragment.app.Fragment;

import callbacks.HeaderClickCallback;
import app.core.AppUtils;

import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.model.AppVersion;
import com.torlarel.app.model.Feature;
import com.torlarel.app.model.HeaderBaseData;

public final class HeaderRouteClickListener implements HeaderClickCallback {
    public final AppVersion.AppConfig.HeaderConfig headerConfig;
    public final DiscountListFragment fragment;

    public HeaderRouteClickListener(AppVersion.AppConfig.HeaderConfig headerConfig, DiscountListFragment discountListFragment) {
        this.headerConfig = headerConfig;
        this.fragment = discountListFragment;
    }

    @Override
    public final void onHeaderClick(Object obj) {
        Fragment fragment = this.fragment;
        AppUtils.requireNonNullParameter(fragment, "this$0");
        NavigationBaseActivity navigationBaseActivity;
        Feature feature;
        if (obj instanceof HeaderBaseData.SubHeaderData) {
            HeaderBaseData.SubHeaderData subHeaderData = (HeaderBaseData.SubHeaderData) obj;
            // A sub-header without a route does nothing and does not fall back to the header
            // config.
            if (subHeaderData.getRoute() == null) {
                return;
            }
            // Stops if getActivity() returns null. A non-null result that is not a NavigationBaseActivity
            // throws ClassCastException.
            navigationBaseActivity = (NavigationBaseActivity) fragment.getActivity();
            if (navigationBaseActivity == null) {
                return;
            }
            feature = new Feature(subHeaderData.getRoute(), subHeaderData.getRouteType());
        } else {
            AppVersion.AppConfig.HeaderConfig headerConfig2 = this.headerConfig;
            // Without a header config, clicks on anything other than a sub-header do nothing.
            if (headerConfig2 == null) {
                return;
            }
            navigationBaseActivity = (NavigationBaseActivity) fragment.getActivity();
            if (navigationBaseActivity == null) {
                return;
            }
            feature = new Feature(headerConfig2.route, headerConfig2.mRouteType);
        }
        navigationBaseActivity.routeFeature(feature);
    }
}
