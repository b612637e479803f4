package app.game;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.callback.HeaderClickCallback;
import app.listing.Constants;
import app.listing.RewardAdapter;

import app.dialogs.DialogHelper;

import com.GoodtoGo.finder.R;
import com.torlarel.app.game.GameViewModel;
import com.torlarel.app.game.model.GameData;
import com.torlarel.app.model.RedeemPointsRewardData;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observes one of GameFragment's view-model streams; kind tells which: 0 the loaded game data
 * (the header, the play button's web link, the stats list and the rewards to redeem are shown),
 * 1 a message (the points redeemed), 2 a failed request's status (shown in the error dialog). A
 * null value is ignored. It also hears the taps on the two lists: the third stats row opens the
 * leaderboard tab, a redeem button redeems that reward.
 */
public final class GameActionHandler implements Function1, HeaderClickCallback {
    public final GameFragment fragment;
    public final int kind;
    /** The rewards last shown, to find a redeemed reward's name. */
    public List<RedeemPointsRewardData> rewards;

    public GameActionHandler(GameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (value == null || fragment.binding == null) {
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0: {
                GameData data = (GameData) value;
                ((SwipeRefreshLayout) fragment.binding.swipeRefreshLayout).setRefreshing(false);
                TextView player = (TextView) fragment.binding.player;
                player.setText(data.getHeader());
                // The play button opens the game's website; it has nothing to open without one.
                Button playButton = (Button) fragment.binding.playButton;
                playButton.setOnClickListener(new WebsiteClickListener(data, fragment, 0));
                playButton.setVisibility(data.getWeb_url() != null ? View.VISIBLE : View.GONE);
                this.rewards = data.getRewards();
                RecyclerView stats = (RecyclerView) fragment.binding.statsContainer;
                stats.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));
                stats.setAdapter(new RewardAdapter((List) data.getStats(), this, 0));
                RecyclerView rewardsList = (RecyclerView) fragment.binding.rewardsList;
                rewardsList.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                rewardsList.setAdapter(new RewardAdapter((List) (rewards != null ? rewards : java.util.Collections.emptyList()), this, 1));
                break;
            }
            case 1:
                Toast.makeText(fragment.requireContext(), value.toString(), Toast.LENGTH_LONG).show();
                break;
            default:
                DialogHelper.showErrorDialog(fragment.requireContext(), value.toString());
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * "2" (the third stats row) shows the leaderboard tab of the game screen; "redeem" redeems
     * the reward with this id (the loading dialog shows until the answer comes).
     */
    @Override
    public final void onHeaderClick(String action, String id, boolean isMysteryPrize) {
        if (Constants.REDEEM.equals(action)) {
            String rewardName = "";
            if (rewards != null) {
                for (RedeemPointsRewardData reward : rewards) {
                    if (id.equals(String.valueOf(reward.getId())) && reward.getSubject() != null) {
                        rewardName = reward.getSubject();
                    }
                }
            }
            final String name = rewardName;
            final GameViewModel viewModel = fragment.getViewModel();
            viewModel.loadingMutable.setValue(Boolean.TRUE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> RedeemPointsFetcherKt.RedeemPointsFetcher(viewModel, id, name, continuation));
        } else if ("2".equals(action)) {
            Fragment container = fragment.getParentFragment();
            View view = container != null ? container.getView() : null;
            ViewPager pager = view != null ? (ViewPager) view.findViewById(R.id.pager) : null;
            if (pager != null) {
                pager.setCurrentItem(1);
            }
        }
    }
}
