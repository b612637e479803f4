package app.game;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.dialogs.AppConfig;
import app.dialogs.LabeledValue;
import app.injection.BaseHiltFragment;
import app.loyalty.LoyaltyRepository;

import com.GoodtoGo.finder.R;
import com.google.android.material.tabs.TabLayout;
import com.torlarel.app.fragment.TabPagerAdapter;

import listeners.DiscountListener;

import java.util.ArrayList;

/**
 * The game screen: two tabs, the game itself and its leaderboard (TabPagerAdapter in game mode
 * builds GameFragment for the first tab and LeaderBoardFragment for the second).
 */
public final class GameContainerFragment extends BaseHiltFragment {

    /** The tab shown first: the game. */
    public static final int DEFAULT_INDEX = 0;

    public final DiscountListener listener;
    public LoyaltyRepository gameState;

    public GameContainerFragment(DiscountListener listener) {
        super(17);
        this.listener = listener;
    }

    /**
     * The store that holds the app version; the same repository as gameState.
     */
    public LoyaltyRepository getDataStoreManager() {
        return gameState;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabs_container, container, false);
        ViewPager pager = view.findViewById(R.id.pager);
        TabLayout tabs = view.findViewById(R.id.tabs);
        if (AppConfig.primaryColor != null) {
            tabs.setBackgroundColor(Color.parseColor(AppConfig.primaryColor));
        }
        ArrayList tabList = new ArrayList(2);
        tabList.add(new LabeledValue("Game", 0));
        tabList.add(new LabeledValue("Leaderboard", 1));
        pager.setAdapter(new TabPagerAdapter(tabList, this, getChildFragmentManager()));
        pager.setCurrentItem(DEFAULT_INDEX);
        tabs.setupWithViewPager(pager);
        return view;
    }
}
