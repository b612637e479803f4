/*
 * Builds a tabbed loyalty screen. It inflates the layout, colors the tab strip, stats header and
 * back arrow from the configured top bar theme, and assembles a list of tabs. Each tab is a label
 * with a numeric code, chosen from the loyalty type string and the navigation labels that are
 * configured. The list feeds a TabPagerAdapter bound to the ViewPager and TabLayout, and the tab
 * whose code equals selectedIndex is opened. While the view exists the window is held at full
 * brightness, and onDestroyView puts the saved brightness back.
 */
package com.torlarel.app.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.GoodtoGo.finder.R;
import com.google.android.material.tabs.TabLayout;
import com.torlarel.app.activity.ToolbarUpdater;
import com.torlarel.app.customView.LockableViewPager;
import com.torlarel.app.listItem.RewardStatsItem;
import com.torlarel.app.model.FeaturesData;
import com.torlarel.app.model.LoyaltyConfig;

import app.listing.RewardsAdapter2;
import app.injection.BaseHiltFragment;
import listeners.DiscountListener;
import app.dialogs.AppConfig;
import app.dialogs.ButtonLevel;
import app.dialogs.ItemViewState;
import app.dialogs.LabeledValue;
import app.dialogs.PrefsStore;
import app.carwash.ReceiptCallbackDispatcher;
import app.location.LocationTracker;
import app.api.ServiceFactory;
import app.survey3.PageChangeListener;
import app.ui3.DispatchClickListener;
import app.network.ServiceHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LoyaltyContainerFragment extends BaseHiltFragment {

    /**
     * Holds a tab code, not a position: it is matched against each tab's value, so code 4 opens
     * the activity tab wherever it sits, and a negative value keeps the first tab.
     */
    public int selectedIndex;
    public ServiceHolder loyaltyTracker;
    public RewardsAdapter2 loyaltyRepository;
    public LockableViewPager viewPager;
    public RewardStatsItem statsItem;
    public TabLayout tabLayout;
    /** Shown while the loyalty tabs load; hidden once a tab reports its result. */
    public View progressView;
    /**
     * -1 is the platform value for no brightness override; onCreateView replaces it with the
     * window's current value before raising brightness.
     */
    public float originalBrightness = -1.0F;
    /**
     * Only SECONDARY shows the back arrow; any other value, null included, leaves the arrow as the
     * layout defines it.
     */
    public ButtonLevel displayMode;
    public DiscountListener navigationCallback;
    public LoyaltyCardListener tabsAdapter;
    public LocationTracker dialogHost;
    public static final int INITIAL_TAB = 0;

    public LoyaltyContainerFragment() {
        super(7);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loyalty_container, container, false);
        tabLayout = view.findViewById(R.id.tabs);
        progressView = view.findViewById(R.id.progressBar);
        FrameLayout tabsContainer = view.findViewById(R.id.tabs_container);
        // With the "white" theme the strip is white, tab text and indicator take the primary color
        // and the back arrow the general text color. Otherwise the strip takes the primary color
        // and both accent and arrow are white. Color.parseColor throws IllegalArgumentException if
        // the configured primary color cannot be parsed.
        boolean isTopBlack = Objects.equals(PrefsStore.getAppConfig().getTopBarTheme(), "white");
        int bgColor = isTopBlack ? getResources().getColor(android.R.color.white) : Color.parseColor(AppConfig.primaryColor);
        int textColor = isTopBlack ? getResources().getColor(R.color.RT_GENERAL_TEXT) : getResources().getColor(android.R.color.white);
        int accentColor = isTopBlack ? Color.parseColor(AppConfig.primaryColor) : getResources().getColor(android.R.color.white);
        tabsContainer.setBackgroundColor(bgColor);
        // A single-color state list gives selected and unselected tab titles the same color, so
        // only the indicator marks the selected tab.
        tabLayout.setTabTextColors(ColorStateList.valueOf(accentColor));
        tabLayout.setSelectedTabIndicatorColor(accentColor);
        viewPager = view.findViewById(R.id.view_pager);

        statsItem = view.findViewById(R.id.stats);
        statsItem.bind(AppConfig.headerData.getSubHeader(), new StatsHeaderClickListener(this));

        LinearLayout statsContainer = view.findViewById(R.id.statsContainer);
        statsContainer.setBackgroundColor(bgColor);
        ImageView ivBack = view.findViewById(R.id.iv_back);
        ivBack.setColorFilter(textColor);
        if (displayMode == ButtonLevel.SECONDARY) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new DispatchClickListener(this, 22));
        }

        FeaturesData feature = PrefsStore.getAppVersion().getFeaturesData();
        LoyaltyConfig loyaltyConfig = PrefsStore.getLoyaltyConfig();
        // Tabs are appended in a fixed order, which becomes their on-screen order; 2 is only the
        // starting capacity.
        ArrayList<LabeledValue> ips = new ArrayList<>(2);
        if (loyaltyConfig.getSupportNav().getCard() != null) {
            ips.add(new LabeledValue(loyaltyConfig.getSupportNav().getCard(), 0));
        }
        // contains is a case-sensitive substring test, so "paytronix_full" also passes the plain
        // "paytronix" checks below, except the code-2 clubs tab. "kickback" is matched ignoring case.
        if (feature.getLoyaltyType().contains("paytronix_full") || feature.getLoyaltyType().equalsIgnoreCase("kickback")) {
            if (loyaltyConfig.getSupportNav().getClubs() != null) {
                ips.add(new LabeledValue(loyaltyConfig.getSupportNav().getClubs(), 5));
            }
        }
        // Example: a type containing the "_full" variant, with card, clubs and activity labels
        // configured, gives codes 0, 5, 1, 4; the plain variant gives 0, 1, 2, 4. The redeem tab
        // is added without checking its label for null.
        if (feature.getLoyaltyType().contains("paytronix")) {
            ips.add(new LabeledValue(loyaltyConfig.getSupportNav().getRedeem(), 1));
        }
        if (feature.getLoyaltyType().contains("paytronix") && !feature.getLoyaltyType().contains("paytronix_full")
                && loyaltyConfig.getSupportNav().getClubs() != null) {
            ips.add(new LabeledValue(loyaltyConfig.getSupportNav().getClubs(), 2));
        }
        // This family also uses code 1, for its clubs tab; when codes repeat, the selection loop
        // below opens the first match.
        if (feature.getLoyaltyType().contains("excentus") || feature.getLoyaltyType().equalsIgnoreCase("fueland")) {
            if (loyaltyConfig.getSupportNav().getClubs() != null) {
                ips.add(new LabeledValue(loyaltyConfig.getSupportNav().getClubs(), 1));
            }
        }
        if (loyaltyConfig.getSupportNav().getActivity() != null) {
            ips.add(new LabeledValue(loyaltyConfig.getSupportNav().getActivity(), 4));
        }

        // The adapter is set before setupWithViewPager so the TabLayout builds its tabs from the
        // adapter's titles; the selection runs afterwards so the strip follows it.
        TabPagerAdapter adapter = new TabPagerAdapter(this, getChildFragmentManager(), ips, 0);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(1, this));
        tabLayout.setupWithViewPager(viewPager);
        // If no tab carries the requested code, the pager stays on position 0.
        if (this.selectedIndex > -1) {
            for (int i = 0; i < ips.size(); i++) {
                if (ips.get(i).value == this.selectedIndex) {
                    viewPager.setCurrentItem(i);
                    break;
                }
            }
        }
        // Only types containing the base string start the balance request; it runs asynchronously
        // and its response is handled by the enqueued callback object, not in this method.
        if (feature.getLoyaltyType().contains("paytronix")) {
            ServiceFactory.getInstance().loyaltyBalanceCall()
                    .enqueue(new com.google.android.gms.internal.measurement.r3_2(this, 2));
        }
        // Show the loyalty card at full screen brightness while this screen is visible
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        // Saving before overwriting lets onDestroyView restore the user's setting exactly; 1.0 is
        // the maximum.
        originalBrightness = layoutParams.screenBrightness;
        layoutParams.screenBrightness = 1.0F;
        getActivity().getWindow().setAttributes(layoutParams);

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // navigationCallback must also implement ToolbarUpdater or the cast throws
        // ClassCastException; a null callback skips the toolbar reset.
        if (navigationCallback != null)
            ((ToolbarUpdater) navigationCallback).updateToolbar(ItemViewState.None, "");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Brightness is restored only when getActivity() is non-null; otherwise the saved value is never
        // applied.
        if (getActivity() != null) {
            WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
            layoutParams.screenBrightness = originalBrightness;
            getActivity().getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }
}
