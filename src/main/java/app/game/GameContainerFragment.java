package app.game;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.coroutines.CoroutineRunner;
import app.dialogs.AppConfig;
import app.dialogs.ItemViewState;
import app.dialogs.LabeledValue;
import app.injection.BaseHiltFragment;
import app.loyalty.LoyaltyRepository;

import com.GoodtoGo.finder.R;
import com.google.android.material.tabs.TabLayout;
import com.torlarel.app.activity.ToolbarUpdater;
import com.torlarel.app.fragment.TabPagerAdapter;
import com.torlarel.app.model.AppVersion;
import com.torlarel.app.model.Game;

import listeners.DiscountListener;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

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
        // The tabs carry the game's own names from the stored app config (game.play_tab and
        // game.leaderboard_tab), read as the first value of the version flow (DataStoreLoader).
        AppVersion version = (AppVersion) CoroutineRunner.runBlocking(
                (scope, completion) -> DataStoreLoaderKt.DataStoreLoader(this, (Continuation) completion));
        Game game = version != null && version.appConfig != null ? version.appConfig.getGame() : null;
        ArrayList tabList = new ArrayList(2);
        tabList.add(new LabeledValue(game != null && game.getPlayTab() != null ? game.getPlayTab() : "Game", 0));
        tabList.add(new LabeledValue(game != null && game.getLeaderboardTab() != null ? game.getLeaderboardTab() : "Leaderboard", 1));
        pager.setAdapter(new TabPagerAdapter(tabList, this, getChildFragmentManager()));
        pager.setCurrentItem(DEFAULT_INDEX);
        tabs.setupWithViewPager(pager);
        return view;
    }

    /** The toolbar reads the game feature's title (AppConfig.storeWebsite, from the menu's features). */
    @Override
    public void onResume() {
        super.onResume();
        ((ToolbarUpdater) listener).updateToolbar(ItemViewState.Pushed, AppConfig.storeWebsite);
    }
}
