/*
 * Applies received header data to a DiscountListFragment. It stores the data in the static
 * AppConfig.headerData and updates the toolbar on the primary home tab. It then binds the
 * sub-header list into the reward stats item, with a HeaderRouteClickListener for clicks. It is a
 * one-argument Kotlin lambda, so transform returns Unit.INSTANCE when it completes.
 */
package app.discount.ui;

import app.core.AppUtils;
import app.dialogs.ButtonLevel;
import app.dialogs.AppConfig;
import app.callbacks.Transformer;

import com.torlarel.app.activity.NavigationActionCallback;
import com.torlarel.app.customView.RTToolbar;
import com.torlarel.app.listItem.RewardStatsItem;
import com.torlarel.app.model.AppVersion;
import com.torlarel.app.model.FeaturesData;
import com.torlarel.app.model.HeaderBaseData;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class HeaderUpdateHandler extends Lambda implements Transformer {

    public final DiscountListFragment fragment;

    public HeaderUpdateHandler(DiscountListFragment discountListFragment) {
        super(1);
        this.fragment = discountListFragment;
    }

    @Override
    public final Object transform(Object obj) {
        HeaderBaseData headerBaseData = (HeaderBaseData) obj;
        // Stored before any check, so even a null argument replaces the shared header data.
        AppConfig.headerData = headerBaseData;
        DiscountListFragment fragment = this.fragment;
        if (fragment.tabType == ButtonLevel.PRIMARY && fragment.isHomePage) {
            AppVersion appVersion = fragment.appVersion;
            FeaturesData featuresData;
            FeaturesData.Attributes attributes;
            // The inbox flag is null when any link from appVersion down to the attributes is
            // missing, and a null flag counts as off.
            Boolean topBarInbox = (appVersion == null || (featuresData = appVersion.getFeaturesData()) == null || (attributes = featuresData.getAttributes()) == null) ? null : attributes.getTopBarInbox();
            if (AppUtils.equalsNullable(topBarInbox, Boolean.TRUE) && fragment.getActivity() != null && headerBaseData != null) {
                String messageCount = headerBaseData.getMessageCount();
                if (messageCount != null) {
                    // The message count arrives as a string, and a non-numeric value makes
                    // parseInt throw.
                    int parseInt = Integer.parseInt(messageCount);
                    RTToolbar rTToolbar = fragment.rtToolbar;
                    if (rTToolbar == null) {
                        AppUtils.throwUninitialized("rtToolbar");
                        // throw null makes the branch end in an exception even if
                        // throwUninitialized were to return, so rtToolbar is non-null after each
                        // such check.
                        throw null;
                    }
                    rTToolbar.setBadgeCount(parseInt, topBarInbox);
                }
            }
            RTToolbar rTToolbar2 = fragment.rtToolbar;
            if (rTToolbar2 == null) {
                AppUtils.throwUninitialized("rtToolbar");
                throw null;
            }
            // Title, subtitle and alignment are applied on the primary home tab whatever the inbox
            // flag or message count is.
            rTToolbar2.applyTitleWithListeners(headerBaseData.getHeaderData().getTitle(), 0, new NavigationActionCallback(fragment, 1));
            RTToolbar rTToolbar3 = fragment.rtToolbar;
            if (rTToolbar3 == null) {
                AppUtils.throwUninitialized("rtToolbar");
                throw null;
            }
            rTToolbar3.setSubTitle(headerBaseData.getHeaderData().getSubtitle());
            RTToolbar rTToolbar4 = fragment.rtToolbar;
            if (rTToolbar4 == null) {
                AppUtils.throwUninitialized("rtToolbar");
                throw null;
            }
            rTToolbar4.setTitleAlignment(8388627);
        }
        AppVersion appVersion2 = fragment.appVersion;
        AppVersion.AppConfig appConfig;
        // The header config may be null. In that case the click listener ignores clicks that are
        // not on sub-headers.
        AppVersion.AppConfig.HeaderConfig headerConfig = appVersion2 == null || (appConfig = appVersion2.getAppConfig()) == null ? null : appConfig.headerConfig;
        RewardStatsItem rewardStatsItem = fragment.rewardStatsItem;
        if (rewardStatsItem == null) {
            AppUtils.throwUninitialized("rewardStatsItem");
            throw null;
        }
        List<HeaderBaseData.SubHeaderData> subHeader = headerBaseData.getSubHeader();
        // The sub-header list is checked here, before rewardStatsItem is bound.
        AppUtils.requireNonNullConcat(subHeader, "it.subHeader");
        rewardStatsItem.bind(subHeader, new HeaderRouteClickListener(headerConfig, fragment));
        return Unit.INSTANCE;
    }
}
