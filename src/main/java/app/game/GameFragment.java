/*
 * Shows a game screen whose image, play-button text and colours and description come from the game
 * section of an app config. onCreateView inflates a layout rooted in a SwipeRefreshLayout and
 * stores its child views in a GameBinding. onViewCreated reads that binding, so it must run after
 * onCreateView. The GameViewModel is created lazily on first getViewModel call. After asking the
 * model to load the game, onViewCreated observes its loading, event, message and result LiveData
 * against the view lifecycle, so those callbacks stop when the view is destroyed.
 */
package app.game;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.r1_2;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.GameBinding;
import app.callbacks.LoadingStateHandler;
import app.core.AppUtils;
import app.device.DeviceInfo;
import app.discount.ui.CallbackObserver;
import app.discount.ui.FragmentDefaultFactoryProvider;
import app.discount.ui.OwnerCreationExtrasProvider;
import app.discount.ui.OwnerViewModelStoreProvider;
import app.injection.BaseHiltFragment;
import kotlin.LazyThreadSafetyMode;
import app.loyalty.LoyaltyRepository;
import producers.OwnerProducer;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.LazyKt;

import com.GoodtoGo.finder.R;
import com.torlarel.app.fragment.FragmentTask;
import com.torlarel.app.game.GameViewModel;
import com.torlarel.app.model.AppVersion;
import com.torlarel.app.model.Game;

public final class GameFragment extends BaseHiltFragment {
    public static final int INIT_MARKER = 0;

    /**
     * Null until onCreateView succeeds; onViewCreated and the observers registered there read
     * views from it.
     */
    public GameBinding binding;
    public LoyaltyRepository loyaltyRepository;

    /**
     * Resolved through getViewModel; the first call creates the GameViewModel or fetches the one
     * already held by the owner's store.
     */
    public final Lazy viewModel;

    /**
     * The owner Lazy uses LazyThreadSafetyMode.NONE, which does no locking, so the view model
     * should be first reached from one thread only, normally the main thread.
     */
    public GameFragment() {
        super(18);
        final r1_2 ownerProducer = new r1_2(2, this);
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerProducer, 2));
        this.viewModel = DeviceInfo.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GameViewModel.class), new OwnerViewModelStoreProvider(owner, 1), new OwnerCreationExtrasProvider(owner, 1), new FragmentDefaultFactoryProvider(this, owner, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View inflate = inflater.inflate(R.layout.fragment_game, container, false);
        // i always holds the ID of the view currently being looked up, so if a lookup fails the
        // exception below can name that view.
        int i = R.id.description;
        TextView description = (TextView) AppUtils.findChildView(inflate, R.id.description);
        if (description != null) {
            i = R.id.explainer;
            ImageView explainer = (ImageView) AppUtils.findChildView(inflate, R.id.explainer);
            if (explainer != null) {
                i = R.id.gameImage;
                ImageView gameImage = (ImageView) AppUtils.findChildView(inflate, R.id.gameImage);
                if (gameImage != null) {
                    i = R.id.playButton;
                    Button playButton = (Button) AppUtils.findChildView(inflate, R.id.playButton);
                    if (playButton != null) {
                        i = R.id.player;
                        TextView player = (TextView) AppUtils.findChildView(inflate, R.id.player);
                        if (player != null) {
                            i = R.id.playerContainer;
                            LinearLayout playerContainer = (LinearLayout) AppUtils.findChildView(inflate, R.id.playerContainer);
                            if (playerContainer != null) {
                                i = R.id.rewardslist;
                                RecyclerView rewardsList = (RecyclerView) AppUtils.findChildView(inflate, R.id.rewardslist);
                                if (rewardsList != null) {
                                    i = R.id.statsContainer;
                                    RecyclerView statsContainer = (RecyclerView) AppUtils.findChildView(inflate, R.id.statsContainer);
                                    if (statsContainer != null) {
                                        // The root view is both the binding root and the refresh
                                        // layout, which is why it is passed twice to GameBinding.
                                        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                                        i = R.id.userImag;
                                        ImageView userImag = (ImageView) AppUtils.findChildView(inflate, R.id.userImag);
                                        if (userImag != null) {
                                            this.binding = new GameBinding(swipeRefreshLayout, description, explainer, gameImage, playButton, player, playerContainer, rewardsList, statsContainer, swipeRefreshLayout, userImag);
                                            return (View) swipeRefreshLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; the message names the view that failed, for
        // example the gameImage resource name when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Null before onViewCreated, and may stay null if loading returns nothing; every read below
     * guards against that.
     */
    public AppVersion.AppConfig appConfig;

    // Create (or fetch existing) ViewModel instance scoped to the Fragment.
    public final GameViewModel getViewModel() {
        return (GameViewModel) viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Blocks until the app config has been loaded
        appConfig = (AppVersion.AppConfig) app.coroutines.CoroutineRunner.runBlocking(new LoginRequestAction(this, null));
        final Context context = this.requireContext();
        com.bumptech.glide.RequestManager withContext = com.bumptech.glide.Glide.with(context);
        Game game;
        // Each getter in the chain is null-guarded, so a missing config or game leaves the image
        // URL null and it is still passed to Glide.
        final String imageUrl2 = appConfig != null && (game = appConfig.getGame()) != null ? game.getImageUrl() : null;
        com.bumptech.glide.RequestBuilder g = withContext.load(imageUrl2);
        g.into((ImageView) binding.gameImage);
        ((ImageView) binding.gameImage).setClipToOutline(true);
        ((Button) binding.playButton).setText(appConfig != null && (game = appConfig.getGame()) != null ? game.getPlayButton() : null);
        ((TextView) binding.description).setText(appConfig != null && (game = appConfig.getGame()) != null ? game.getDescription() : null);
        ((ImageView) binding.explainer).setOnClickListener(new ClickDispatcher(this, 1));
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new FragmentTask(1, this));
        // The model is told to load only after the refresh listener is set. Its LiveData observers
        // are attached afterwards; LiveData delivers the latest value to a new active observer, so
        // a result set in between is not lost.
        getViewModel().loadGame();
        // The text colour is applied only when present. Color.parseColor accepts forms such as
        // #RRGGBB and throws IllegalArgumentException on an unparsable string.
        if ((appConfig != null && (game = appConfig.getGame()) != null ? game.getPlayButtonTextColor() : null) != null) {
            final Button playButton = (Button) binding.playButton;
            String playButtonTextColor = null;
            if (appConfig != null) {
                final Game game2 = appConfig.getGame();
                if (game2 != null) {
                    playButtonTextColor = game2.getPlayButtonTextColor();
                }
            }
            playButton.setTextColor(Color.parseColor(playButtonTextColor));
        }
        String playButtonBackgroundColor;
        // An empty string is treated like a missing colour. The background drawable is set before
        // the tint so the tint applies to that drawable, not to the default button background.
        if (appConfig != null && (game = appConfig.getGame()) != null
                && (playButtonBackgroundColor = game.getPlayButtonBackgroundColor()) != null
                && playButtonBackgroundColor.length() > 0) {
            final Button playButton2 = (Button) binding.playButton;
            playButton2.setBackgroundResource(R.drawable.button_item_background_main_8);
            final Button button = (Button) binding.playButton;
            String s = null;
            if (appConfig != null) {
                final Game game2 = appConfig.getGame();
                if (game2 != null) {
                    s = game2.getPlayButtonBackgroundColor();
                }
            }
            button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(s)));
        }
        // One holder object is given to the loading handler so it can keep a value between
        // successive loading callbacks.
        final Ref.ObjectRef ref = new Ref.ObjectRef();
        GameViewModel viewModel = this.getViewModel();
        LifecycleOwner e = this.getViewLifecycleOwner();
        final LoadingStateHandler thisRef = new LoadingStateHandler(ref, 7, this);
        CallbackObserver observer = new CallbackObserver(1, thisRef);
        // Observers use the view lifecycle owner rather than the fragment, so a recreated view
        // does not receive duplicate callbacks from observers left over from the old view.
        viewModel.loading.observe(e, observer);
        LiveData eventData = this.getViewModel().event;
        LifecycleOwner e2 = this.getViewLifecycleOwner();
        GameActionHandler handler = new GameActionHandler(this, 0);
        eventData.observe(e2, new CallbackObserver(1, handler));
        viewModel = this.getViewModel();
        e = this.getViewLifecycleOwner();
        handler = new GameActionHandler(this, 1);
        CallbackObserver observer2 = new CallbackObserver(1, handler);
        viewModel.message.observe(e, observer2);
        viewModel = this.getViewModel();
        e = this.getViewLifecycleOwner();
        handler = new GameActionHandler(this, 2);
        observer2 = new CallbackObserver(1, handler);
        viewModel.result.observe(e, observer2);
    }

}
