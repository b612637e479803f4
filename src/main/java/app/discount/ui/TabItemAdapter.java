/*
 * Adapts a list of discount feed items to a RecyclerView and picks one of many row layouts from
 * each item's type string. getItemViewType turns the type, plus a column count for statistics and
 * prices, into an integer. onCreateViewHolder inflates the matching layout, checks that every
 * required child view exists and wraps them in a binding for a type-specific holder.
 * onBindViewHolder paints the row background and hands the item to that holder. Rows share state
 * kept in the adapter: one BinderHelper for discount rows, one coroutine scope and Mutex for
 * barcode rows, and one lazily built ExoPlayer for video rows.
 */
package app.discount.ui;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewpager2.widget.ViewPager2;

import navigation.ActionCallback;
import app.adapters.CommonAdapters;
import swipe.BinderHelper;
import binding.BarcodeBarBinding;
import binding.ClubBinding;
import binding.CollectionBinding;
import binding.CompactButtonBinding;
import binding.ContentBinding;
import binding.FuelCardBinding;
import binding.ItemBinding;
import binding.MessageLinkBinding;
import binding.ModalTextBinding;
import binding.PriceBoxBinding;
import binding.PriceOneBinding;
import binding.PriceTwoBinding;
import binding.SimpleBinding;
import binding.SpecialBinding;
import binding.StatisticHalfBinding;
import binding.StatsRedeemBinding;
import binding.StoreDetailBinding;
import binding.TitleVideoBinding;
import app.core.AppUtils;
import app.core.dispatch.ActionDispatcher;
import app.discounts.feed.ButtonItemViewHolder;
import app.discounts.feed.CarouselViewHolder;
import app.discounts.feed.CarouselViewHolder2;
import app.discounts.feed.ClubViewHolder;
import app.discounts.feed.CompactLinkViewHolder;
import app.discounts.feed.DiscountButtonHolder;
import app.discounts.feed.DiscountCompactViewHolder;
import app.discounts.feed.DiscountElementHolder;
import app.discounts.feed.DiscountElementViewHolder;
import app.discounts.feed.DiscountRightHolder;
import app.discounts.feed.DiscountViewHolder;
import app.discounts.feed.DiscountsItemViewHolder;
import app.discounts.feed.ElementViewHolder;
import app.discounts.feed.ElementViewHolder2;
import app.discounts.feed.EmptyViewHolder;
import app.discounts.feed.FeatureViewHolder;
import app.discounts.feed.FooterViewHolder;
import app.discounts.feed.FuelRewardViewHolder;
import feed.MessageViewHolder;
import app.discounts.feed.OptionBoxViewHolder;
import app.discounts.feed.PriceViewHolder;
import app.discounts.feed.PriceViewHolder2;
import app.discounts.feed.RewardViewHolder;
import app.discounts.feed.SeparatorViewHolder;
import app.discounts.feed.SpecialViewHolder;
import app.discounts.feed.StoreViewHolder;
import app.discounts.feed.TabsViewHolder;
import app.discounts.feed.VideoFeedViewHolder;
import app.discounts.feed.WebViewFeedViewHolder;
import app.camera.Helpers;
import app.location.LocationTracker;
import app.network.ServiceHolder;
import com.google.android.exoplayer2.ExoPlayer;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.instabug.all.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.torlarel.app.listItem.EmptyItem;
import com.torlarel.app.listItem.FuelRewardItem;
import com.torlarel.app.listItem.RedeemPointsRewardItem;
import com.torlarel.app.model.DiscountsFeedResponse;

/**
 * The list is typed on Object, so getItem returns Object and every method that reads an item casts
 * it to DiscountsFeedResponse.FeedItem. Submitting anything else fails with ClassCastException as
 * soon as getItemViewType runs for that position. Recycling and detaching are also handled here:
 * onViewRecycled stops per-row timers and the shared player, and onDetachedFromRecyclerView
 * cancels the shared scope.
 */
public final class TabItemAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Static, so every adapter instance shares one callback object. ListAdapter hands it to its
     * list differ, which compares the old and new lists whenever a list is submitted and decides
     * which rows are inserted, removed, moved or rebound.
     */
    public static final FeedItemDiffCallback DIFF_CALLBACK = new FeedItemDiffCallback();
    /**
     * One helper per adapter for all discount rows: onCreateViewHolder passes this same instance
     * to every DiscountViewHolder it creates for view type 0. The constructor sets its singleOpen
     * flag before any holder can receive it.
     */
    public final BinderHelper binderHelper;
    /**
     * Main-dispatcher scope handed to every barcode row (view type 14) together with the
     * semaphore. onDetachedFromRecyclerView cancels it, so coroutines those rows launched in it
     * are cancelled when the adapter leaves its RecyclerView.
     */
    public final CoroutineScope coroutineScope;
    /**
     * Null when bit 1 of the constructor mask is set or when the caller passes null. Only
     * carousel, special, collection and tab-container rows receive it, so those holders can be
     * handed null.
     */
    public final ActionDispatcher listener;
    /**
     * Action callback passed to most holders; null when mask bit 2 is set. Fuel reward, special,
     * separator, web view, empty and price-column rows are built without it.
     */
    public final ActionCallback itemActions;
    /**
     * Null-checked in the constructor and not covered by any mask bit, so it is always present.
     * Given to discount, collection, barcode, store-detail and tab-container rows.
     */
    public final LocationTracker locationManager;
    /**
     * Null-checked in the constructor under the name rtService and not covered by any mask bit.
     * Given to discount, collection, barcode, modal-items and tab-container rows.
     */
    public final ServiceHolder rtService;
    /**
     * Forced to false when mask bit 0x10 is set. Read once per onCreateViewHolder call and passed
     * to compact-content, title, simple-link, option-box and button rows, so it affects only those
     * row types.
     */
    public final boolean showDivider;
    /**
     * Used by modal-items rows (view type 16) alone; null when mask bit 0x20 is set or when the
     * caller passes null.
     */
    public final String sectionId;
    /**
     * Caller-supplied button, null under mask bit 0x40. The same reference goes to every
     * collection, button and tab-container row, so all of those holders work with one shared view
     * instance.
     */
    public final Button actionButton;
    /**
     * Created unlocked and handed as the same instance to every barcode row, so any locking those
     * rows do applies across all of them within this adapter.
     */
    public final Mutex semaphore;

    /**
     * Non-final because onCreateViewHolder fills it lazily the first time it builds a video row
     * (view type 25). After that the same player goes to every later video holder, and
     * onViewRecycled stops it.
     */
    public ExoPlayer videoPlayer;

    /**
     * The trailing mask follows a default-argument pattern: each tested bit replaces one argument
     * before it is stored. Bits 4 and 8 are never tested, so the location tracker and service
     * holder cannot be defaulted and are null-checked instead. Example: a mask of 0x31 nulls the
     * listener and sectionId and forces showDivider to false, while actionCallback and button keep
     * the values passed in.
     */
    public TabItemAdapter(ActionDispatcher listener, ActionCallback actionCallback, LocationTracker locationManager, ServiceHolder serviceHolder, boolean showDivider, String sectionId, Button button, int defaultsMask) {

        // Java requires the super call first, so the diff callback reaches ListAdapter before any
        // field of this class is assigned.
        super(DIFF_CALLBACK);
        // Both checks run before the mask is applied, so a null tracker or service holder fails
        // here whatever bits are set. The message for serviceHolder names it rtService, matching
        // the field it is stored in.
        AppUtils.requireNonNullParameter(locationManager, "locationManager");
        AppUtils.requireNonNullParameter(serviceHolder, "rtService");
        // Bits of the mask select the default value of the matching parameter
        listener = (defaultsMask & 1) != 0 ? null : listener;
        // The parameters themselves are overwritten so that the assignments below store the
        // resolved values. Example: showDivider true with mask 0x10 stores false; showDivider true
        // with mask 0x20 stores true and only sectionId becomes null.
        actionCallback = (defaultsMask & 2) != 0 ? null : actionCallback;
        showDivider = (defaultsMask & 0x10) != 0 ? false : showDivider;
        sectionId = (defaultsMask & 0x20) != 0 ? null : sectionId;
        button = (defaultsMask & 0x40) != 0 ? null : button;
        this.listener = listener;
        this.itemActions = actionCallback;
        this.locationManager = locationManager;
        this.rtService = serviceHolder;
        this.showDivider = showDivider;
        this.sectionId = sectionId;
        this.actionButton = button;
        // Built fresh for each adapter, so two adapters never share one helper or its flag.
        this.binderHelper = new BinderHelper();
        // A scope on the main dispatcher. CoroutineScope adds a job when the context has none, so
        // the scope always owns one; onDetachedFromRecyclerView cancels through it.
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        // Passing false creates the mutex in the unlocked state, so the first barcode row that
        // asks for it can take it at once.
        this.semaphore = MutexKt.Mutex(false);
        // Set right after the helper is built and before onCreateViewHolder can pass it to any
        // DiscountViewHolder. It is the only BinderHelper setting this adapter changes.
        this.binderHelper.singleOpen = true;
    }

    @Override
    public final int getItemViewType(int position) {
        // The cast means a non-FeedItem element throws ClassCastException here; a null element is
        // tolerated and leads to -1.
        DiscountsFeedResponse.FeedItem feedItem = (DiscountsFeedResponse.FeedItem) getItem(position);
        String itemType = feedItem != null ? feedItem.type : null;
        if (itemType != null) {
            switch (itemType) {
                // Statistic items are split by their row's column count: columns equal to "2"
                // gives 101 and the half-width layout, any other value gives 100 and the full
                // layout. A missing row passes null to the comparison instead of throwing here.
                case "statistic": {
                    DiscountsFeedResponse.Row row = feedItem.row;
                    String columns = row != null ? row.columns : null;
                    return AppUtils.equalsNullable(columns, "2") ? 101 : 100;
                }
                // Zero is the one type handled outside the big switch in onCreateViewHolder; its
                // DiscountViewHolder is the only holder that gets the shared BinderHelper.
                case "discount":
                    return 0;
                case "fuel_rewards":
                    return 2;
                case "club":
                    return 3;
                // The numbers do not follow the order of these cases; onCreateViewHolder matches
                // each by value, so compact_discount's 10 builds a DiscountCompactViewHolder and
                // carousel's 4 builds a CarouselViewHolder.
                case "compact_discount":
                    return 10;
                case "carousel":
                    return 4;
                case "compact_content":
                    return 5;
                case "title":
                    return 6;
                case "simple_link":
                    return 7;
                case "special":
                    return 8;
                case "location":
                    return 9;
                case "redeem_module":
                    return 11;
                case "message":
                    return 12;
                case "barcode":
                    return 14;
                case "collection":
                    return 13;
                case "price_box":
                    return 15;
                case "modal_items":
                    return 16;
                case "option_box":
                    return 17;
                case "store_details":
                    return 18;
                // Price items split like statistics: a price count equal to "2" gives 21 and the
                // two-column layout, anything else gives 20 and one column. Both values share one
                // tail in onCreateViewHolder that picks the binding from the column count.
                case "prices":
                    return AppUtils.equalsNullable(feedItem.prices.getPriceCount(), "2") ? 21 : 20;
                case "footer":
                    return 19;
                case "video":
                    return 25;
                case "separator":
                    return 24;
                case "compact_link":
                    return 27;
                case "button":
                    return 23;
                case "tab_container":
                    return 26;
                case "webview":
                    return 28;
                // Unknown strings fall out of the switch to the -1 below instead of returning from
                // here.
                default:
                    break;
            }
        }
        // -1 has no case in either of onCreateViewHolder's switches, so it reaches the nested
        // default and inflates item_empty.
        return -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast requires every holder class built by onCreateViewHolder to extend
        // BindableViewHolder.
        BindableViewHolder bindableViewHolder = (BindableViewHolder) viewHolder;
        // The item must be non-null here, because row_color is read from it directly.
        DiscountsFeedResponse.FeedItem feedItem = (DiscountsFeedResponse.FeedItem) getItem(position);
        String color = feedItem.row_color;
        boolean hasColor = false;
        int color_new = 0;
        if (color != null && color.length() != 0)
            hasColor = true;
        if (hasColor) {
            // parseColor accepts #RRGGBB, #AARRGGBB and colour names such as "red"; the item is
            // read again at the same position, which returns the same object as above.
            color_new = Color.parseColor(((DiscountsFeedResponse.FeedItem) getItem(position)).row_color);
        }
        bindableViewHolder.itemView.setBackgroundColor(color_new);
        Object item = getItem(position);
        AppUtils.requireNonNullConcat(item, "getItem(position)");
        // bind receives the same object whose type string chose this holder's view type, so each
        // holder is bound only with items of the type that created it.
        bindableViewHolder.bind(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        AppUtils.requireNonNullParameter(recyclerView, "parent");
        // Cached in locals so every branch passes the same references; the requireNonNullParameter
        // calls on them inside branches repeat the constructor's checks.
        ServiceHolder serviceHolder = this.rtService;
        LocationTracker locationTracker = this.locationManager;
        BindableViewHolder holder;
        if (viewType != 0) {
            ActionCallback actionCallback = this.itemActions;
            // Default for branches whose lookup of title has no else. If every other child is
            // found but title is null, the exception names R.id.title. The statistic, carousel and
            // footer branches reassign it, and only one branch runs per call, so its value matters
            // only within that branch.
            int missingId = R.id.title;
            // Full-width statistic row with eleven required children. The first missing one
            // decides the message: with chartContainer present but current_amount missing, the
            // exception names current_amount even if later children are missing too.
            if (viewType == 100) {
                int holderType = ElementViewHolder.VIEW_TYPE;
                View view = Helpers.inflateView(recyclerView, com.GoodtoGo.finder.R.layout.item_statistic, recyclerView, false);
                ConstraintLayout chartContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.chartContainer);
                if (chartContainer != null) {
                    TextView currentAmount = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.current_amount);
                    if (currentAmount != null) {
                        CircularProgressBar donutProgress = (CircularProgressBar) ViewBindings.findChildViewById(view,
                                com.GoodtoGo.finder.R.id.donut_progress);
                        if (donutProgress != null) {
                            TextView finePrint = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.fine_print);
                            if (finePrint != null) {
                                TextView footer = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.footer);
                                if (footer != null) {
                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view,
                                            com.GoodtoGo.finder.R.id.guideline3);
                                    if (guideline != null) {
                                        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon);
                                        if (icon != null) {
                                            TextView maxAmount = (TextView) ViewBindings.findChildViewById(view,
                                                    com.GoodtoGo.finder.R.id.max_amount);
                                            if (maxAmount != null) {
                                                LinearLayout textBackgroundContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                                                        com.GoodtoGo.finder.R.id.textBackgroundContainer);
                                                if (textBackgroundContainer != null) {
                                                    ConstraintLayout textContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                            com.GoodtoGo.finder.R.id.textContainer);
                                                    if (textContainer != null) {
                                                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                        if (title != null) {
                                                            // The root is cast to FrameLayout; if the layout's
                                                            // root is another class the cast throws
                                                            // ClassCastException before the holder exists.
                                                            StatsRedeemBinding binding = new StatsRedeemBinding((FrameLayout) view,
                                                                    chartContainer, currentAmount, donutProgress, finePrint, footer,
                                                                    guideline, icon, maxAmount, textBackgroundContainer,
                                                                    textContainer, title);
                                                            return new ElementViewHolder(binding, actionCallback);
                                                        }
                                                    } else {
                                                        missingId = com.GoodtoGo.finder.R.id.textContainer;
                                                    }
                                                } else {
                                                    missingId = com.GoodtoGo.finder.R.id.textBackgroundContainer;
                                                }
                                            } else {
                                                missingId = com.GoodtoGo.finder.R.id.max_amount;
                                            }
                                        } else {
                                            missingId = R.id.icon;
                                        }
                                    } else {
                                        missingId = com.GoodtoGo.finder.R.id.guideline3;
                                    }
                                } else {
                                    missingId = com.GoodtoGo.finder.R.id.footer;
                                }
                            } else {
                                missingId = com.GoodtoGo.finder.R.id.fine_print;
                            }
                        } else {
                            missingId = com.GoodtoGo.finder.R.id.donut_progress;
                        }
                    } else {
                        missingId = com.GoodtoGo.finder.R.id.current_amount;
                    }
                } else {
                    missingId = com.GoodtoGo.finder.R.id.chartContainer;
                }
                // Reached only after a failed lookup. getResourceName turns the numeric ID into
                // its package:type/entry form, so the message shows which child the layout lacks,
                // for example an entry named footer.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Half-width statistic row (columns "2") with nine required children. Compared with
            // the full layout it adds actionContainer and actionIcon and drops footer, guideline
            // and the two text containers.
            if (viewType == 101) {
                int holderType = ElementViewHolder2.DEFAULT_INDEX;
                View view = Helpers.inflateView(recyclerView, com.GoodtoGo.finder.R.layout.item_statistic_half, recyclerView, false);
                LinearLayout actionContainer = (LinearLayout) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.actionContainer);
                if (actionContainer != null) {
                    AppCompatImageView actionIcon = (AppCompatImageView) ViewBindings.findChildViewById(view,
                            com.GoodtoGo.finder.R.id.actionIcon);
                    if (actionIcon != null) {
                        ConstraintLayout chartContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                com.GoodtoGo.finder.R.id.chartContainer);
                        if (chartContainer != null) {
                            TextView currentAmount = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.current_amount);
                            if (currentAmount != null) {
                                CircularProgressBar donutProgress = (CircularProgressBar) ViewBindings.findChildViewById(view,
                                        com.GoodtoGo.finder.R.id.donut_progress);
                                if (donutProgress != null) {
                                    TextView finePrint = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.fine_print);
                                    if (finePrint != null) {
                                        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon);
                                        if (icon != null) {
                                            TextView maxAmount = (TextView) ViewBindings.findChildViewById(view,
                                                    com.GoodtoGo.finder.R.id.max_amount);
                                            if (maxAmount != null) {
                                                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                if (title != null) {
                                                    StatisticHalfBinding binding = new StatisticHalfBinding((FrameLayout) view,
                                                            actionContainer, actionIcon, chartContainer, currentAmount,
                                                            donutProgress, finePrint, icon, maxAmount, title);
                                                    // The half-width holder gets the same action
                                                    // callback as the full-width one; only its binding
                                                    // differs.
                                                    return new ElementViewHolder2(binding, actionCallback);
                                                }
                                            } else {
                                                missingId = com.GoodtoGo.finder.R.id.max_amount;
                                            }
                                        } else {
                                            missingId = R.id.icon;
                                        }
                                    } else {
                                        missingId = com.GoodtoGo.finder.R.id.fine_print;
                                    }
                                } else {
                                    missingId = com.GoodtoGo.finder.R.id.donut_progress;
                                }
                            } else {
                                missingId = com.GoodtoGo.finder.R.id.current_amount;
                            }
                        } else {
                            missingId = com.GoodtoGo.finder.R.id.chartContainer;
                        }
                    } else {
                        missingId = com.GoodtoGo.finder.R.id.actionIcon;
                    }
                } else {
                    missingId = com.GoodtoGo.finder.R.id.actionContainer;
                }
                // Same error path as the full statistic row; missingId holds the first child that
                // was not found, or title if only title was missing.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ActionDispatcher mListener = this.listener;
            boolean divider = this.showDivider;
            // Assigned only by cases 20 and 21. Every other case returns or throws, so Java's
            // definite-assignment check guarantees it is set when the code after the switch reads
            // it. A new case that ends in break would not compile until it sets this too.
            int priceColumns;
            switch (viewType) {
                // Fuel reward row with eighteen required children plus a presence check of
                // view_top_border, whose view is not kept. missingFuelId starts at
                // basket_container, and for some children the ID is stored just before the lookup
                // instead of in an else. Either way, whichever lookup stops the chain leaves its
                // own ID in the variable.
                case 2: {
                    int holderType = FuelRewardViewHolder.viewType;
                    View view = Helpers.inflateView(recyclerView, com.GoodtoGo.finder.R.layout.item_fuel_card, recyclerView, false);
                    int missingFuelId = com.GoodtoGo.finder.R.id.basket_container;
                    CardView basketContainer = (CardView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.basket_container);
                    if (basketContainer != null) {
                        missingFuelId = com.GoodtoGo.finder.R.id.cardView;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.cardView);
                        if (cardView != null) {
                            TextView currDiscTxt = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.curr_disc_txt);
                            if (currDiscTxt != null) {
                                TextView currentAmount = (TextView) ViewBindings.findChildViewById(view,
                                        com.GoodtoGo.finder.R.id.current_amount);
                                if (currentAmount != null) {
                                    TextView discount = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.discount);
                                    if (discount != null) {
                                        TextView discountRecent = (TextView) ViewBindings.findChildViewById(view,
                                                com.GoodtoGo.finder.R.id.discount_recent);
                                        if (discountRecent != null) {
                                            DonutProgress donutProgress = (DonutProgress) ViewBindings.findChildViewById(view,
                                                    com.GoodtoGo.finder.R.id.donut_progress);
                                            if (donutProgress != null) {
                                                TextView finePrint = (TextView) ViewBindings.findChildViewById(view,
                                                        com.GoodtoGo.finder.R.id.fine_print);
                                                if (finePrint != null) {
                                                    TextView finePrintBasket = (TextView) ViewBindings.findChildViewById(view,
                                                            com.GoodtoGo.finder.R.id.fine_print_basket);
                                                    if (finePrintBasket != null) {
                                                        TextView finePrintLabel = (TextView) ViewBindings.findChildViewById(view,
                                                                com.GoodtoGo.finder.R.id.fine_print_label);
                                                        if (finePrintLabel != null) {
                                                            // The root view must itself be a FuelRewardItem; it
                                                            // is passed twice to FuelCardBinding, once as the
                                                            // root and once as a field. The cast comes after
                                                            // fine_print_label is found, so a missing earlier
                                                            // child is reported before a root of the wrong class
                                                            // throws.
                                                            FuelRewardItem fuelRewardItem = (FuelRewardItem) view;
                                                            TextView label = (TextView) ViewBindings.findChildViewById(view,
                                                                    com.GoodtoGo.finder.R.id.label);
                                                            if (label != null) {
                                                                TextView labelRecent = (TextView) ViewBindings.findChildViewById(view,
                                                                        com.GoodtoGo.finder.R.id.label_recent);
                                                                if (labelRecent != null) {
                                                                    LinearLayout priceRow = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                            com.GoodtoGo.finder.R.id.ll_price);
                                                                    if (priceRow != null) {
                                                                        LinearLayout recentRow = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                com.GoodtoGo.finder.R.id.ll_recent);
                                                                        if (recentRow != null) {
                                                                            TextView maxAmount = (TextView) ViewBindings.findChildViewById(view,
                                                                                    com.GoodtoGo.finder.R.id.max_amount);
                                                                            if (maxAmount != null) {
                                                                                // From here on each ID is stored before its lookup,
                                                                                // so these nested ifs need no else branches to
                                                                                // report the right child.
                                                                                missingFuelId = com.GoodtoGo.finder.R.id.recent_activity_container;
                                                                                CardView recentActivityContainer = (CardView) ViewBindings.findChildViewById(view,
                                                                                        com.GoodtoGo.finder.R.id.recent_activity_container);
                                                                                if (recentActivityContainer != null) {
                                                                                    missingFuelId = R.id.textView5;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view,
                                                                                            R.id.textView5);
                                                                                    if (textView5 != null) {
                                                                                        missingFuelId = com.GoodtoGo.finder.R.id.tv_more;
                                                                                        TextView moreText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                com.GoodtoGo.finder.R.id.tv_more);
                                                                                        if (moreText != null) {
                                                                                            missingFuelId = com.GoodtoGo.finder.R.id.view_top_border;
                                                                                            if (ViewBindings.findChildViewById(view,
                                                                                                    com.GoodtoGo.finder.R.id.view_top_border) != null) {
                                                                                                FuelCardBinding binding = new FuelCardBinding(fuelRewardItem,
                                                                                                        basketContainer, cardView, currDiscTxt, currentAmount,
                                                                                                        discount, discountRecent, donutProgress, finePrint,
                                                                                                        finePrintBasket, finePrintLabel, fuelRewardItem, label,
                                                                                                        labelRecent, priceRow, recentRow, maxAmount,
                                                                                                        recentActivityContainer, textView5, moreText);
                                                                                                // Fuel rows take only the binding: no callback,
                                                                                                // listener or shared service reaches them.
                                                                                                return new FuelRewardViewHolder(binding);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                missingFuelId = com.GoodtoGo.finder.R.id.max_amount;
                                                                            }
                                                                        } else {
                                                                            missingFuelId = com.GoodtoGo.finder.R.id.ll_recent;
                                                                        }
                                                                    } else {
                                                                        missingFuelId = com.GoodtoGo.finder.R.id.ll_price;
                                                                    }
                                                                } else {
                                                                    missingFuelId = com.GoodtoGo.finder.R.id.label_recent;
                                                                }
                                                            } else {
                                                                missingFuelId = com.GoodtoGo.finder.R.id.label;
                                                            }
                                                        } else {
                                                            missingFuelId = com.GoodtoGo.finder.R.id.fine_print_label;
                                                        }
                                                    } else {
                                                        missingFuelId = com.GoodtoGo.finder.R.id.fine_print_basket;
                                                    }
                                                } else {
                                                    missingFuelId = com.GoodtoGo.finder.R.id.fine_print;
                                                }
                                            } else {
                                                missingFuelId = com.GoodtoGo.finder.R.id.donut_progress;
                                            }
                                        } else {
                                            missingFuelId = com.GoodtoGo.finder.R.id.discount_recent;
                                        }
                                    } else {
                                        missingFuelId = com.GoodtoGo.finder.R.id.discount;
                                    }
                                } else {
                                    missingFuelId = com.GoodtoGo.finder.R.id.current_amount;
                                }
                            } else {
                                missingFuelId = com.GoodtoGo.finder.R.id.curr_disc_txt;
                            }
                        }
                    }
                    String resourceName = view.getResources().getResourceName(missingFuelId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Club row with sixteen required children; the root FrameLayout is passed twice to
                // ClubBinding. Both error styles are mixed here: some IDs are set in an else after
                // a failed lookup and others before the lookup. Example: if scanFinish is missing,
                // missingClubId was set to scanFinish just before its lookup, and the throw names
                // it.
                case 3: {
                    int holderType = ClubViewHolder.ZERO;
                    View view = Helpers.inflateView(recyclerView, com.GoodtoGo.finder.R.layout.item_club, recyclerView, false);
                    ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.actionIcon);
                    int missingClubId;
                    if (actionIcon != null) {
                        LinearLayout counterContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                                com.GoodtoGo.finder.R.id.counterContainer);
                        if (counterContainer != null) {
                            // The root cast happens only after counterContainer is found; a root
                            // that is not a FrameLayout throws ClassCastException at this point
                            // instead of a missing-view error.
                            FrameLayout rootLayout = (FrameLayout) view;
                            TextView finePrint = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.finePrint);
                            if (finePrint != null) {
                                missingClubId = com.GoodtoGo.finder.R.id.finePrintContainer;
                                LinearLayout finePrintContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                                        com.GoodtoGo.finder.R.id.finePrintContainer);
                                if (finePrintContainer != null) {
                                    missingClubId = com.GoodtoGo.finder.R.id.finePrintIcon;
                                    ImageView finePrintIcon = (ImageView) ViewBindings.findChildViewById(view,
                                            com.GoodtoGo.finder.R.id.finePrintIcon);
                                    if (finePrintIcon != null) {
                                        missingClubId = com.GoodtoGo.finder.R.id.imageFrameLayout;
                                        ConstraintLayout imageFrameLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                com.GoodtoGo.finder.R.id.imageFrameLayout);
                                        if (imageFrameLayout != null) {
                                            missingClubId = com.GoodtoGo.finder.R.id.iv_logo;
                                            ShapeableImageView logo = (ShapeableImageView) ViewBindings.findChildViewById(view,
                                                    com.GoodtoGo.finder.R.id.iv_logo);
                                            if (logo != null) {
                                                missingClubId = com.GoodtoGo.finder.R.id.linearLayout2;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view,
                                                        com.GoodtoGo.finder.R.id.linearLayout2);
                                                if (linearLayout2 != null) {
                                                    TextView redeemButton = (TextView) ViewBindings.findChildViewById(view,
                                                            com.GoodtoGo.finder.R.id.redeemButton);
                                                    if (redeemButton != null) {
                                                        missingClubId = com.GoodtoGo.finder.R.id.scanFinish;
                                                        FrameLayout scanFinish = (FrameLayout) ViewBindings.findChildViewById(view,
                                                                com.GoodtoGo.finder.R.id.scanFinish);
                                                        if (scanFinish != null) {
                                                            missingClubId = com.GoodtoGo.finder.R.id.stateTitle;
                                                            TextView stateTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                    com.GoodtoGo.finder.R.id.stateTitle);
                                                            if (stateTitle != null) {
                                                                TextView subject = (TextView) ViewBindings.findChildViewById(view,
                                                                        com.GoodtoGo.finder.R.id.subject);
                                                                if (subject != null) {
                                                                    missingClubId = com.GoodtoGo.finder.R.id.tv_received;
                                                                    TextView received = (TextView) ViewBindings.findChildViewById(view,
                                                                            com.GoodtoGo.finder.R.id.tv_received);
                                                                    if (received != null) {
                                                                        missingClubId = com.GoodtoGo.finder.R.id.txtThreshold;
                                                                        TextView threshold = (TextView) ViewBindings.findChildViewById(view,
                                                                                com.GoodtoGo.finder.R.id.txtThreshold);
                                                                        if (threshold != null) {
                                                                            missingClubId = com.GoodtoGo.finder.R.id.underline;
                                                                            View underline = ViewBindings.findChildViewById(view,
                                                                                    com.GoodtoGo.finder.R.id.underline);
                                                                            if (underline != null) {
                                                                                missingClubId = com.GoodtoGo.finder.R.id.viewDetails;
                                                                                TextView viewDetails = (TextView) ViewBindings.findChildViewById(view,
                                                                                        com.GoodtoGo.finder.R.id.viewDetails);
                                                                                if (viewDetails != null) {
                                                                                    ClubBinding binding = new ClubBinding(rootLayout, actionIcon,
                                                                                            counterContainer, rootLayout, finePrint,
                                                                                            finePrintContainer, finePrintIcon, imageFrameLayout,
                                                                                            logo, linearLayout2, redeemButton, scanFinish,
                                                                                            stateTitle, subject, received, threshold, underline,
                                                                                            viewDetails);
                                                                                    return new ClubViewHolder(binding, actionCallback);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    missingClubId = com.GoodtoGo.finder.R.id.subject;
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        missingClubId = com.GoodtoGo.finder.R.id.redeemButton;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                missingClubId = com.GoodtoGo.finder.R.id.finePrint;
                            }
                        } else {
                            missingClubId = com.GoodtoGo.finder.R.id.counterContainer;
                        }
                    } else {
                        missingClubId = com.GoodtoGo.finder.R.id.actionIcon;
                    }
                    String resourceName = view.getResources().getResourceName(missingClubId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Carousel row: recycler_view, title and viewAll are required. title has no else,
                // so if it alone is missing the default R.id.title is reported, while viewAll's ID
                // is stored before its lookup. The holder gets both the listener and the action
                // callback.
                case 4: {
                    int holderType = CarouselViewHolder.VIEW_TYPE;
                    View view = Helpers.inflateView(recyclerView, com.GoodtoGo.finder.R.layout.item_carousel_list, recyclerView, false);
                    RecyclerView carouselList = (RecyclerView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.recycler_view);
                    if (carouselList != null) {
                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            missingId = com.GoodtoGo.finder.R.id.viewAll;
                            TextView viewAll = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.viewAll);
                            if (viewAll != null) {
                                // The root must be a RelativeLayout. ItemBinding is built from
                                // different view sets in the carousel, location, barcode, footer
                                // and tab branches, and Java picks the constructor overload from
                                // the argument types and count.
                                ItemBinding binding = new ItemBinding((RelativeLayout) view, carouselList, title, viewAll, 7);
                                return new CarouselViewHolder(binding, mListener, actionCallback);
                            }
                        }
                    } else {
                        missingId = com.GoodtoGo.finder.R.id.recycler_view;
                    }
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Compact content row with ten required children; its holder also gets the divider
                // flag. If only subject is missing, control falls past the return to the line that
                // stores subject's ID.
                case 5: {
                    int holderType = DiscountElementHolder.ZERO_VALUE;
                    View view = Helpers.inflateView(recyclerView, com.GoodtoGo.finder.R.layout.item_compact_content, recyclerView, false);
                    TextView body = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.body);
                    int missingContentId;
                    if (body != null) {
                        TextView copy1 = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.copy1);
                        if (copy1 != null) {
                            TextView copy2 = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.copy2);
                            if (copy2 != null) {
                                LinearLayout footerContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                                        com.GoodtoGo.finder.R.id.footerContainer);
                                if (footerContainer != null) {
                                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                                    if (icon != null) {
                                        ImageView icon1 = (ImageView) ViewBindings.findChildViewById(view,
                                                com.GoodtoGo.finder.R.id.icon1);
                                        if (icon1 != null) {
                                            ImageView icon2 = (ImageView) ViewBindings.findChildViewById(view,
                                                    com.GoodtoGo.finder.R.id.icon2);
                                            if (icon2 != null) {
                                                ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(view,
                                                        com.GoodtoGo.finder.R.id.leftIcon);
                                                if (leftIcon != null) {
                                                    ImageView leftStatusLevel = (ImageView) ViewBindings.findChildViewById(view,
                                                            com.GoodtoGo.finder.R.id.left_status_level);
                                                    if (leftStatusLevel != null) {
                                                        TextView subject = (TextView) ViewBindings.findChildViewById(view,
                                                                com.GoodtoGo.finder.R.id.subject);
                                                        if (subject != null) {
                                                            // The root must be a ConstraintLayout for this cast
                                                            // to succeed.
                                                            ContentBinding binding = new ContentBinding((ConstraintLayout) view, body,
                                                                    copy1, copy2, footerContainer, icon, icon1, icon2,
                                                                    leftIcon, leftStatusLevel, subject);
                                                            return new DiscountElementHolder(binding, actionCallback, divider);
                                                        }
                                                        missingContentId = com.GoodtoGo.finder.R.id.subject;
                                                    } else {
                                                        missingContentId = com.GoodtoGo.finder.R.id.left_status_level;
                                                    }
                                                } else {
                                                    missingContentId = com.GoodtoGo.finder.R.id.leftIcon;
                                                }
                                            } else {
                                                missingContentId = com.GoodtoGo.finder.R.id.icon2;
                                            }
                                        } else {
                                            missingContentId = com.GoodtoGo.finder.R.id.icon1;
                                        }
                                    } else {
                                        missingContentId = R.id.icon;
                                    }
                                } else {
                                    missingContentId = com.GoodtoGo.finder.R.id.footerContainer;
                                }
                            } else {
                                missingContentId = com.GoodtoGo.finder.R.id.copy2;
                            }
                        } else {
                            missingContentId = com.GoodtoGo.finder.R.id.copy1;
                        }
                    } else {
                        missingContentId = com.GoodtoGo.finder.R.id.body;
                    }
                    String resourceName = view.getResources().getResourceName(missingContentId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Title row: count, icon, left, right and subTitle, reported in that order when
                // one is missing. The holder gets the action callback and the divider flag.
                case 6: {
                    int holderType = DiscountRightHolder.ZERO_VALUE;
                    View view = Helpers.inflateView(recyclerView, com.GoodtoGo.finder.R.layout.item_title, recyclerView, false);
                    TextView count = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.count);
                    int missingTitleId;
                    if (count != null) {
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                        if (icon != null) {
                            TextView left = (TextView) ViewBindings.findChildViewById(view, R.id.left);
                            if (left != null) {
                                TextView right = (TextView) ViewBindings.findChildViewById(view, R.id.right);
                                if (right != null) {
                                    TextView subTitle = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.subTitle);
                                    if (subTitle != null) {
                                        // TitleVideoBinding is the same class the video row uses,
                                        // given the title views and a ConstraintLayout root here.
                                        TitleVideoBinding binding = new TitleVideoBinding((ConstraintLayout) view, count, icon, left, right,
                                                subTitle, 8);
                                        return new DiscountRightHolder(binding, actionCallback, divider);
                                    }
                                    missingTitleId = com.GoodtoGo.finder.R.id.subTitle;
                                } else {
                                    missingTitleId = R.id.right;
                                }
                            } else {
                                missingTitleId = R.id.left;
                            }
                        } else {
                            missingTitleId = R.id.icon;
                        }
                    } else {
                        missingTitleId = com.GoodtoGo.finder.R.id.count;
                    }
                    String resourceName = view.getResources().getResourceName(missingTitleId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                case 7: {
                    // Uses the generated bind() instead of hand-written lookups, so any missing
                    // child in item_modal_text is reported by ModalTextBinding itself rather than
                    // by this method.
                    int holderType = DiscountElementViewHolder.DEFAULT_INDEX;
                    ModalTextBinding binding = ModalTextBinding.bind(LayoutInflater.from(recyclerView.getContext())
                            .inflate(com.GoodtoGo.finder.R.layout.item_modal_text, recyclerView, false));
                    return new DiscountElementViewHolder(binding, actionCallback, divider);
                }
                case 8: {
                    // SpecialBinding inflates its own layout against the parent. This row receives
                    // only the listener, not the action callback.
                    int holderType = SpecialViewHolder.DEFAULT_INDEX;
                    SpecialBinding binding = SpecialBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                    return new SpecialViewHolder(binding, mListener);
                }
                case 9: {
                    // Location header: the enable_loc button, icon and tv_login are required, and
                    // the root must be a ConstraintLayout. The holder gets only the action
                    // callback.
                    int holderType = DiscountButtonHolder.ZERO_VALUE;
                    View view = Helpers.inflateView(recyclerView, com.GoodtoGo.finder.R.layout.item_location_header, recyclerView, false);
                    Button enableLocation = (Button) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.enable_loc);
                    int missingLocationId;
                    if (enableLocation != null) {
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                        if (icon != null) {
                            TextView login = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.tv_login);
                            if (login != null) {
                                ItemBinding binding = new ItemBinding((ConstraintLayout) view, enableLocation, icon, login, 12);
                                return new DiscountButtonHolder(binding, actionCallback);
                            }
                            missingLocationId = com.GoodtoGo.finder.R.id.tv_login;
                        } else {
                            missingLocationId = R.id.icon;
                        }
                    } else {
                        missingLocationId = com.GoodtoGo.finder.R.id.enable_loc;
                    }
                    String resourceName = view.getResources().getResourceName(missingLocationId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                case 10: {
                    // Compact discount row from item_discount_compact through the generated bind;
                    // its holder takes only the action callback.
                    int holderType = DiscountCompactViewHolder.DEFAULT_INDEX;
                    CompactButtonBinding binding = CompactButtonBinding.bind(LayoutInflater.from(recyclerView.getContext())
                            .inflate(com.GoodtoGo.finder.R.layout.item_discount_compact, recyclerView, false));
                    return new DiscountCompactViewHolder(binding, actionCallback);
                }
                case 11: {
                    // Redeem row with ten required children. The root must be a
                    // RedeemPointsRewardItem; it is cast only after imgView is found and is passed
                    // twice to StatsRedeemBinding. That binding class is shared with the full
                    // statistic row but called here with a different argument list.
                    int holderType = RewardViewHolder.VIEW_TYPE;
                    View view = Helpers.inflateView(recyclerView, com.GoodtoGo.finder.R.layout.item_redeem, recyclerView, false);
                    TextView expiry = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.expiry);
                    int missingRedeemId;
                    if (expiry != null) {
                        LinearLayout expiryContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                                com.GoodtoGo.finder.R.id.expiryContainer);
                        if (expiryContainer != null) {
                            ImageView iconExpiry = (ImageView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.iconExpiry);
                            if (iconExpiry != null) {
                                ImageView iconLocation = (ImageView) ViewBindings.findChildViewById(view,
                                        com.GoodtoGo.finder.R.id.iconLocation);
                                if (iconLocation != null) {
                                    ImageView imgView = (ImageView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.imgView);
                                    if (imgView != null) {
                                        RedeemPointsRewardItem rewardItem = (RedeemPointsRewardItem) view;
                                        View line = ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.line);
                                        if (line != null) {
                                            TextView location = (TextView) ViewBindings.findChildViewById(view,
                                                    com.GoodtoGo.finder.R.id.location);
                                            if (location != null) {
                                                LinearLayout locationContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                                                        com.GoodtoGo.finder.R.id.locationContainer);
                                                if (locationContainer != null) {
                                                    TextView redeemButton = (TextView) ViewBindings.findChildViewById(view,
                                                            com.GoodtoGo.finder.R.id.redeemButton);
                                                    if (redeemButton != null) {
                                                        TextView subject = (TextView) ViewBindings.findChildViewById(view,
                                                                com.GoodtoGo.finder.R.id.subject);
                                                        if (subject != null) {
                                                            StatsRedeemBinding binding = new StatsRedeemBinding(rewardItem, expiry,
                                                                    expiryContainer, iconExpiry, iconLocation, imgView, rewardItem,
                                                                    line, location, locationContainer, redeemButton, subject);
                                                            return new RewardViewHolder(binding, actionCallback);
                                                        }
                                                        missingRedeemId = com.GoodtoGo.finder.R.id.subject;
                                                    } else {
                                                        missingRedeemId = com.GoodtoGo.finder.R.id.redeemButton;
                                                    }
                                                } else {
                                                    missingRedeemId = com.GoodtoGo.finder.R.id.locationContainer;
                                                }
                                            } else {
                                                missingRedeemId = com.GoodtoGo.finder.R.id.location;
                                            }
                                        } else {
                                            missingRedeemId = com.GoodtoGo.finder.R.id.line;
                                        }
                                    } else {
                                        missingRedeemId = com.GoodtoGo.finder.R.id.imgView;
                                    }
                                } else {
                                    missingRedeemId = com.GoodtoGo.finder.R.id.iconLocation;
                                }
                            } else {
                                missingRedeemId = com.GoodtoGo.finder.R.id.iconExpiry;
                            }
                        } else {
                            missingRedeemId = com.GoodtoGo.finder.R.id.expiryContainer;
                        }
                    } else {
                        missingRedeemId = com.GoodtoGo.finder.R.id.expiry;
                    }
                    String resourceName = view.getResources().getResourceName(missingRedeemId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                case 12: {
                    // Message row, built through the generated bind of item_message, with only the
                    // action callback.
                    int holderType = MessageViewHolder.VIEW_TYPE;
                    MessageLinkBinding binding = MessageLinkBinding.bind(LayoutInflater.from(recyclerView.getContext())
                            .inflate(com.GoodtoGo.finder.R.layout.item_message, recyclerView, false));
                    return new MessageViewHolder(binding, actionCallback);
                }
                // Collection row: the null checks on tracker and service run again before both go,
                // with both callbacks and the shared button, to CarouselViewHolder2.
                case 13: {
                    int holderType = CarouselViewHolder2.DEFAULT_INDEX;
                    Button button = this.actionButton;
                    AppUtils.requireNonNullParameter(locationTracker, "locationManager");
                    AppUtils.requireNonNullParameter(serviceHolder, "rtService");
                    CollectionBinding binding = CollectionBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                    return new CarouselViewHolder2(binding, actionCallback, mListener, locationTracker, serviceHolder, button);
                }
                // Barcode row with two levels of lookups. The children of barContainer are
                // searched within barContainer, and a miss there throws using barContainer's
                // resources. barContainer itself, tab_layout and viewpager are searched in the
                // root, and a miss there leaves the labelled block with missingRootId set. The
                // holder receives the shared scope and Mutex.
                case 14: {
                    int holderType = FeatureViewHolder.VIEW_TYPE;
                    AppUtils.requireNonNullParameter(serviceHolder, "rtService");
                    AppUtils.requireNonNullParameter(locationTracker, "locationManager");
                    CoroutineScope scope = this.coroutineScope;
                    // scope and lock come from final fields set in the constructor, so these
                    // checks pass on every call.
                    AppUtils.requireNonNullParameter(scope, "coroutineScope");
                    Mutex lock = this.semaphore;
                    AppUtils.requireNonNullParameter(lock, "semaphore");
                    View view = LayoutInflater.from(recyclerView.getContext())
                            .inflate(com.GoodtoGo.finder.R.layout.item_barcode_loyalty_container, recyclerView, false);
                    View barContainer = ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.barContainer);
                    int missingRootId;
                    // Labelled block: break rootLookup skips the barContainer throw below and goes
                    // straight to the root-level throw. Example: with barContainer complete but
                    // viewpager missing, missingRootId becomes viewpager and the block is left by
                    // break.
                    rootLookup: {
                        if (barContainer != null) {
                            // Starts at add because that lookup has no else; every later ID inside
                            // barContainer is stored just before its own lookup.
                            int missingBarId = R.id.add;
                            LottieAnimationView add = (LottieAnimationView) ViewBindings.findChildViewById(barContainer, R.id.add);
                            if (add != null) {
                                missingBarId = com.GoodtoGo.finder.R.id.altId;
                                LottieAnimationView altId = (LottieAnimationView) ViewBindings.findChildViewById(barContainer,
                                        com.GoodtoGo.finder.R.id.altId);
                                if (altId != null) {
                                    missingBarId = com.GoodtoGo.finder.R.id.altIdContainer;
                                    LinearLayout altIdContainer = (LinearLayout) ViewBindings.findChildViewById(barContainer,
                                            com.GoodtoGo.finder.R.id.altIdContainer);
                                    if (altIdContainer != null) {
                                        missingBarId = com.GoodtoGo.finder.R.id.altIdText;
                                        LottieAnimationView altIdText = (LottieAnimationView) ViewBindings.findChildViewById(barContainer,
                                                com.GoodtoGo.finder.R.id.altIdText);
                                        if (altIdText != null) {
                                            missingBarId = com.GoodtoGo.finder.R.id.arrow;
                                            // arrow is only checked for presence; the view found
                                            // is neither stored nor passed to BarcodeBarBinding.
                                            if ((LottieAnimationView) ViewBindings.findChildViewById(barContainer,
                                                    com.GoodtoGo.finder.R.id.arrow) != null) {
                                                missingBarId = R.id.image;
                                                LottieAnimationView image = (LottieAnimationView) ViewBindings.findChildViewById(barContainer,
                                                        R.id.image);
                                                if (image != null) {
                                                    missingBarId = com.GoodtoGo.finder.R.id.iv_barcode;
                                                    LottieAnimationView barcode = (LottieAnimationView) ViewBindings.findChildViewById(barContainer,
                                                            com.GoodtoGo.finder.R.id.iv_barcode);
                                                    if (barcode != null) {
                                                        missingBarId = com.GoodtoGo.finder.R.id.iv_qrcode;
                                                        LottieAnimationView qrCode = (LottieAnimationView) ViewBindings.findChildViewById(barContainer,
                                                                com.GoodtoGo.finder.R.id.iv_qrcode);
                                                        if (qrCode != null) {
                                                            missingBarId = com.GoodtoGo.finder.R.id.offerDetails;
                                                            LottieAnimationView offerDetails = (LottieAnimationView) ViewBindings.findChildViewById(barContainer,
                                                                    com.GoodtoGo.finder.R.id.offerDetails);
                                                            if (offerDetails != null) {
                                                                missingBarId = com.GoodtoGo.finder.R.id.offerDetailsContainer;
                                                                LinearLayout offerDetailsContainer = (LinearLayout) ViewBindings.findChildViewById(barContainer,
                                                                        com.GoodtoGo.finder.R.id.offerDetailsContainer);
                                                                if (offerDetailsContainer != null) {
                                                                    missingBarId = com.GoodtoGo.finder.R.id.offerDetailsImage;
                                                                    LottieAnimationView offerDetailsImage = (LottieAnimationView) ViewBindings.findChildViewById(barContainer,
                                                                            com.GoodtoGo.finder.R.id.offerDetailsImage);
                                                                    if (offerDetailsImage != null) {
                                                                        missingBarId = com.GoodtoGo.finder.R.id.pay_container;
                                                                        ConstraintLayout payContainer = (ConstraintLayout) ViewBindings.findChildViewById(barContainer,
                                                                                com.GoodtoGo.finder.R.id.pay_container);
                                                                        if (payContainer != null) {
                                                                            missingBarId = com.GoodtoGo.finder.R.id.pay_finePrint;
                                                                            LottieAnimationView payFinePrint = (LottieAnimationView) ViewBindings.findChildViewById(barContainer,
                                                                                    com.GoodtoGo.finder.R.id.pay_finePrint);
                                                                            if (payFinePrint != null) {
                                                                                missingBarId = com.GoodtoGo.finder.R.id.pay_headline;
                                                                                LottieAnimationView payHeadline = (LottieAnimationView) ViewBindings.findChildViewById(barContainer,
                                                                                        com.GoodtoGo.finder.R.id.pay_headline);
                                                                                if (payHeadline != null) {
                                                                                    missingBarId = com.GoodtoGo.finder.R.id.tv_callSupport;
                                                                                    LottieAnimationView callSupport = (LottieAnimationView) ViewBindings.findChildViewById(barContainer,
                                                                                            com.GoodtoGo.finder.R.id.tv_callSupport);
                                                                                    if (callSupport != null) {
                                                                                        missingBarId = com.GoodtoGo.finder.R.id.value;
                                                                                        LottieAnimationView value = (LottieAnimationView) ViewBindings.findChildViewById(barContainer,
                                                                                                com.GoodtoGo.finder.R.id.value);
                                                                                        if (value != null) {
                                                                                            // The inner binding is built before tab_layout and
                                                                                            // viewpager are checked, so if either is missing it
                                                                                            // is dropped and the root-level exception is thrown.
                                                                                            BarcodeBarBinding barBinding = new BarcodeBarBinding((FrameLayout) barContainer,
                                                                                                    add, altId, altIdContainer, altIdText, image,
                                                                                                    barcode, qrCode, offerDetails, offerDetailsContainer,
                                                                                                    offerDetailsImage, payContainer, payFinePrint,
                                                                                                    payHeadline, callSupport, value);
                                                                                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view,
                                                                                                    R.id.tab_layout);
                                                                                            if (tabLayout != null) {
                                                                                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view,
                                                                                                        com.GoodtoGo.finder.R.id.viewpager);
                                                                                                if (viewPager != null) {
                                                                                                    // The root must be a LinearLayout. The finished bar
                                                                                                    // binding is nested inside the outer ItemBinding
                                                                                                    // together with the tab layout and pager.
                                                                                                    ItemBinding binding = new ItemBinding((LinearLayout) view, barBinding,
                                                                                                            tabLayout, viewPager, 4);
                                                                                                    return new FeatureViewHolder(binding, actionCallback, serviceHolder, locationTracker, scope, lock);
                                                                                                }
                                                                                                missingRootId = com.GoodtoGo.finder.R.id.viewpager;
                                                                                                break rootLookup;
                                                                                            }
                                                                                            missingRootId = R.id.tab_layout;
                                                                                            break rootLookup;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when barContainer exists but one of its children does not;
                            // missingBarId holds the ID stored just before the failed lookup.
                            String resourceName = barContainer.getResources().getResourceName(missingBarId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        // Reached only when barContainer itself is null, because every path inside
                        // the if returns, breaks out of the block or throws.
                        missingRootId = com.GoodtoGo.finder.R.id.barContainer;
                    }
                    String resourceName = view.getResources().getResourceName(missingRootId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Price box row with seven children from actionButton to priceContainer, reported
                // in that order. The local is named priceActionButton so it does not shadow the
                // actionButton field.
                case 15: {
                    int holderType = PriceViewHolder.VIEW_TYPE;
                    View view = Helpers.inflateView(recyclerView, com.GoodtoGo.finder.R.layout.item_price_box, recyclerView, false);
                    Button priceActionButton = (Button) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.actionButton);
                    int missingPriceId;
                    if (priceActionButton != null) {
                        TextView amount = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.amount);
                        if (amount != null) {
                            TextView amountFinePrint = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.amount_fine_print);
                            if (amountFinePrint != null) {
                                TextView finePrint = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.finePrint);
                                if (finePrint != null) {
                                    ConstraintLayout footerContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                            com.GoodtoGo.finder.R.id.footer_container);
                                    if (footerContainer != null) {
                                        AppCompatImageView imgSpecial = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                com.GoodtoGo.finder.R.id.imgSpecial);
                                        if (imgSpecial != null) {
                                            ConstraintLayout priceContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                    com.GoodtoGo.finder.R.id.priceContainer);
                                            if (priceContainer != null) {
                                                // The root must be a FrameLayout; the holder gets
                                                // only the action callback.
                                                PriceBoxBinding binding = new PriceBoxBinding((FrameLayout) view, priceActionButton, amount,
                                                        amountFinePrint, finePrint, footerContainer, imgSpecial, priceContainer);
                                                return new PriceViewHolder(binding, actionCallback);
                                            }
                                            missingPriceId = com.GoodtoGo.finder.R.id.priceContainer;
                                        } else {
                                            missingPriceId = com.GoodtoGo.finder.R.id.imgSpecial;
                                        }
                                    } else {
                                        missingPriceId = com.GoodtoGo.finder.R.id.footer_container;
                                    }
                                } else {
                                    missingPriceId = com.GoodtoGo.finder.R.id.finePrint;
                                }
                            } else {
                                missingPriceId = com.GoodtoGo.finder.R.id.amount_fine_print;
                            }
                        } else {
                            missingPriceId = com.GoodtoGo.finder.R.id.amount;
                        }
                    } else {
                        missingPriceId = com.GoodtoGo.finder.R.id.actionButton;
                    }
                    String resourceName = view.getResources().getResourceName(missingPriceId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                case 16: {
                    // Modal-items row: the only holder that receives sectionId, alongside the
                    // action callback and the service holder.
                    int holderType = DiscountsItemViewHolder.DEFAULT_INDEX;
                    AppUtils.requireNonNullParameter(serviceHolder, "rtService");
                    SimpleBinding binding = SimpleBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                    return new DiscountsItemViewHolder(binding, actionCallback, serviceHolder, this.sectionId);
                }
                case 17: {
                    // Option box row reuses CollectionBinding, the same binding class as the
                    // collection row, but its holder takes only the action callback and the
                    // divider flag.
                    int holderType = OptionBoxViewHolder.VIEW_TYPE;
                    CollectionBinding binding = CollectionBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                    return new OptionBoxViewHolder(binding, actionCallback, divider);
                }
                case 18: {
                    // Store-details row: the only branch that inflates through data binding with
                    // an explicit attach flag. Its holder gets the location tracker but not the
                    // service holder.
                    int holderType = StoreViewHolder.viewType;
                    AppUtils.requireNonNullParameter(locationTracker, "locationManager");
                    LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
                    // Inflated through data binding with recyclerView as the parent (not attached).
                    StoreDetailBinding binding = StoreDetailBinding.inflate(inflater, recyclerView, false);
                    AppUtils.requireNonNullConcat(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                    return new StoreViewHolder(binding, actionCallback, locationTracker);
                }
                case 19: {
                    // Footer row: leftIcon, rightIcon and title. A missing title alone is reported
                    // through the default R.id.title set at the top of this method.
                    int holderType = FooterViewHolder.viewType;
                    View view = Helpers.inflateView(recyclerView, com.GoodtoGo.finder.R.layout.item_footer, recyclerView, false);
                    AppCompatImageView leftIcon = (AppCompatImageView) ViewBindings.findChildViewById(view,
                            com.GoodtoGo.finder.R.id.leftIcon);
                    if (leftIcon != null) {
                        AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                com.GoodtoGo.finder.R.id.rightIcon);
                        if (rightIcon != null) {
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                // The root must be a LinearLayout for this binding.
                                ItemBinding binding = new ItemBinding((LinearLayout) view, leftIcon, rightIcon, title, 9);
                                return new FooterViewHolder(binding, actionCallback);
                            }
                        } else {
                            missingId = com.GoodtoGo.finder.R.id.rightIcon;
                        }
                    } else {
                        missingId = com.GoodtoGo.finder.R.id.leftIcon;
                    }
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                case 20: {
                    // Price rows build nothing here: they record one column and break, and the
                    // code after the switch does the inflation.
                    int holderType = PriceViewHolder2.ZERO;
                    priceColumns = 1;
                    break;
                }
                case 21: {
                    // Two-column price rows take the same path as type 20, differing only in the
                    // count recorded.
                    int holderType = PriceViewHolder2.ZERO;
                    priceColumns = 2;
                    break;
                }
                default:
                    // Nested switch for view types above 21 and for any value with no case, such
                    // as -1 from getItemViewType.
                    switch (viewType) {
                        case 23: {
                            // Button row: the shared actionButton and the divider flag go to the
                            // holder along with the action callback.
                            int holderType = ButtonItemViewHolder.ZERO;
                            CompactButtonBinding binding = CompactButtonBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                            return new ButtonItemViewHolder(binding, actionCallback, this.actionButton, divider);
                        }
                        case 24: {
                            // Separator row: no child views are looked up, only the inflated root,
                            // which is null-checked and then used as both root and view in
                            // SimpleBinding.
                            int holderType = SeparatorViewHolder.VIEW_TYPE;
                            View view = Helpers.inflateView(recyclerView, com.GoodtoGo.finder.R.layout.item_separator, recyclerView, false);
                            if (view == null) {
                                // This is the only branch that checks the inflated root itself for
                                // null; the message names rootView.
                                throw new NullPointerException("rootView");
                            }
                            SimpleBinding binding = new SimpleBinding(view, view, 3);
                            return new SeparatorViewHolder(binding);
                        }
                        case 25: {
                            // One player is shared by all video rows and created on first use
                            if (this.videoPlayer == null) {
                                // Built from the context of the RecyclerView passed to this call;
                                // later video rows reuse it even if they are created for another
                                // parent.
                                ExoPlayer.Builder videoPlayerBuilder = new ExoPlayer.Builder(recyclerView.getContext());
                                this.videoPlayer = videoPlayerBuilder.build();
                            }
                            int holderType = VideoFeedViewHolder.TYPE_VIDEO;
                            ExoPlayer player = this.videoPlayer;
                            // Cannot fail after the block above, which assigns the field whenever
                            // it is null.
                            AppUtils.requireNonNull(player);
                            View view = LayoutInflater.from(recyclerView.getContext())
                                    .inflate(com.GoodtoGo.finder.R.layout.item_video, recyclerView, false);
                            // audioToggle, expand, mediaContainer, thumbnail and videoView are
                            // checked in that order, each ID stored before its lookup, so the
                            // single throw after the nested ifs names the child that was missing.
                            int missingVideoId = com.GoodtoGo.finder.R.id.audioToggle;
                            CheckBox audioToggle = (CheckBox) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.audioToggle);
                            if (audioToggle != null) {
                                missingVideoId = com.GoodtoGo.finder.R.id.expand;
                                ImageView expand = (ImageView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.expand);
                                if (expand != null) {
                                    missingVideoId = com.GoodtoGo.finder.R.id.mediaContainer;
                                    CardView mediaContainer = (CardView) ViewBindings.findChildViewById(view,
                                            com.GoodtoGo.finder.R.id.mediaContainer);
                                    if (mediaContainer != null) {
                                        missingVideoId = com.GoodtoGo.finder.R.id.thumbnail;
                                        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view,
                                                com.GoodtoGo.finder.R.id.thumbnail);
                                        if (thumbnail != null) {
                                            missingVideoId = com.GoodtoGo.finder.R.id.videoView;
                                            StyledPlayerView styledPlayerView = (StyledPlayerView) ViewBindings.findChildViewById(view,
                                                    com.GoodtoGo.finder.R.id.videoView);
                                            if (styledPlayerView != null) {
                                                // The root must be a ConstraintLayout;
                                                // TitleVideoBinding here holds the video views
                                                // instead of the title views.
                                                TitleVideoBinding binding = new TitleVideoBinding((ConstraintLayout) view, audioToggle, expand,
                                                        mediaContainer, thumbnail, styledPlayerView, 9);
                                                // Every video holder receives the same player, so
                                                // playback started by one row uses the instance the
                                                // other video rows hold too.
                                                return new VideoFeedViewHolder(binding, player, actionCallback);
                                            }
                                        }
                                    }
                                }
                            }
                            String resourceName = view.getResources().getResourceName(missingVideoId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        case 26: {
                            // Tab-container row: tabLayout, tabsContainer and viewpager are
                            // required. Like the collection row, it receives both callbacks, the
                            // tracker, the service holder and the shared button.
                            int holderType = TabsViewHolder.viewType;
                            Button button = this.actionButton;
                            AppUtils.requireNonNullParameter(locationTracker, "locationManager");
                            AppUtils.requireNonNullParameter(serviceHolder, "rtService");
                            View view = LayoutInflater.from(recyclerView.getContext())
                                    .inflate(com.GoodtoGo.finder.R.layout.item_feed_tabs, recyclerView, false);
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.tabLayout);
                            int missingTabsId;
                            if (tabLayout != null) {
                                FrameLayout tabsContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.tabsContainer);
                                if (tabsContainer != null) {
                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view,
                                            com.GoodtoGo.finder.R.id.viewpager);
                                    if (viewPager != null) {
                                        // This ItemBinding call takes no trailing integer, unlike
                                        // the other ItemBinding constructions in this method; the
                                        // root must be a LinearLayout.
                                        ItemBinding binding = new ItemBinding((LinearLayout) view, tabLayout, tabsContainer, viewPager);
                                        return new TabsViewHolder(binding, actionCallback, mListener, locationTracker, serviceHolder, button);
                                    }
                                    missingTabsId = com.GoodtoGo.finder.R.id.viewpager;
                                } else {
                                    missingTabsId = R.id.tabsContainer;
                                }
                            } else {
                                missingTabsId = com.GoodtoGo.finder.R.id.tabLayout;
                            }
                            String resourceName = view.getResources().getResourceName(missingTabsId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        case 27: {
                            // Compact link row: body, directionsContainer, icon and subject,
                            // reported in that order. The holder gets only the action callback.
                            int holderType = CompactLinkViewHolder.DEFAULT_INDEX;
                            View view = Helpers.inflateView(recyclerView, com.GoodtoGo.finder.R.layout.item_compact_link, recyclerView,
                                    false);
                            TextView body = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.body);
                            int missingLinkId;
                            if (body != null) {
                                LinearLayout directionsContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                                        com.GoodtoGo.finder.R.id.directionsContainer);
                                if (directionsContainer != null) {
                                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                                    if (icon != null) {
                                        TextView subject = (TextView) ViewBindings.findChildViewById(view,
                                                com.GoodtoGo.finder.R.id.subject);
                                        if (subject != null) {
                                            // The root must be a LinearLayout for this binding.
                                            MessageLinkBinding binding = new MessageLinkBinding((LinearLayout) view, body, directionsContainer,
                                                    icon, subject, 2);
                                            return new CompactLinkViewHolder(binding, actionCallback);
                                        }
                                        missingLinkId = com.GoodtoGo.finder.R.id.subject;
                                    } else {
                                        missingLinkId = R.id.icon;
                                    }
                                } else {
                                    missingLinkId = com.GoodtoGo.finder.R.id.directionsContainer;
                                }
                            } else {
                                missingLinkId = com.GoodtoGo.finder.R.id.body;
                            }
                            String resourceName = view.getResources().getResourceName(missingLinkId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        case 28: {
                            // Web view row: it has a single required child, so the missing-view
                            // error is thrown inline without an ID variable.
                            int holderType = WebViewFeedViewHolder.TYPE_WEBVIEW;
                            View view = Helpers.inflateView(recyclerView, com.GoodtoGo.finder.R.layout.item_web_view, recyclerView, false);
                            WebView webView = (WebView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.webView);
                            if (webView == null) {
                                String resourceName = view.getResources()
                                        .getResourceName(com.GoodtoGo.finder.R.id.webView);
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(resourceName));
                            }
                            // The root must be a FrameLayout; the holder takes only the binding.
                            SimpleBinding binding = new SimpleBinding((FrameLayout) view, webView, 6);
                            return new WebViewFeedViewHolder(binding);
                        }
                        default: {
                            // Fallback for -1 and any other value without a case: it inflates
                            // item_empty, whose root must be an EmptyItem.
                            int holderType = EmptyViewHolder.viewType;
                            View view = Helpers.inflateView(recyclerView, com.GoodtoGo.finder.R.layout.item_empty, recyclerView, false);
                            int missingEmptyId = com.GoodtoGo.finder.R.id.discountItemCardView;
                            CardView discountItemCardView = (CardView) ViewBindings.findChildViewById(view,
                                    com.GoodtoGo.finder.R.id.discountItemCardView);
                            if (discountItemCardView != null) {
                                // The root cast comes after the card is found; the same object is
                                // passed as both root group and root view to MessageLinkBinding.
                                EmptyItem emptyItem = (EmptyItem) view;
                                missingEmptyId = com.GoodtoGo.finder.R.id.tv_empty_desc;
                                TextView emptyDescription = (TextView) ViewBindings.findChildViewById(view, com.GoodtoGo.finder.R.id.tv_empty_desc);
                                if (emptyDescription != null) {
                                    missingEmptyId = com.GoodtoGo.finder.R.id.tv_empty_header;
                                    TextView emptyHeader = (TextView) ViewBindings.findChildViewById(view,
                                            com.GoodtoGo.finder.R.id.tv_empty_header);
                                    if (emptyHeader != null) {
                                        MessageLinkBinding binding = new MessageLinkBinding((ViewGroup) emptyItem, (Object) discountItemCardView,
                                                (View) emptyItem, (Object) emptyDescription, (Object) emptyHeader, 3);
                                        return new EmptyViewHolder(binding);
                                    }
                                }
                            }
                            String resourceName = view.getResources().getResourceName(missingEmptyId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
            }
            // Shared tail for view types 20 and 21: priceColumns 1 picks PriceOneBinding and 2
            // picks PriceTwoBinding, and the same count goes to PriceViewHolder2. Example: type
            // "prices" with a count of "2" gives view type 21, priceColumns 2 and PriceTwoBinding.
            LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
            androidx.databinding.ViewDataBinding priceBinding;
            if (priceColumns == 1) {
                priceBinding = PriceOneBinding.inflate(inflater, recyclerView, false);
            } else {
                priceBinding = PriceTwoBinding.inflate(inflater, recyclerView, false);
            }
            AppUtils.requireNonNullConcat(priceBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            // Besides view type 0, this is the only path that returns through the holder variable
            // rather than directly.
            holder = new PriceViewHolder2(priceBinding, priceColumns);
        } else {
            // View type 0 (discount) bypasses every switch. Its holder is the only one given the
            // shared BinderHelper, and it carries the countdown timer that onViewRecycled cancels.
            int holderType = DiscountViewHolder.viewType;
            ActionCallback actionCallback = this.itemActions;
            BinderHelper helper = this.binderHelper;
            AppUtils.requireNonNullParameter(helper, "binderHelper");
            AppUtils.requireNonNullParameter(locationTracker, "locationManager");
            AppUtils.requireNonNullParameter(serviceHolder, "rtService");
            // Generated bind() does its own child lookups for item_discount, so missing views
            // there are reported by ContentBinding.
            ContentBinding binding = ContentBinding.bind(LayoutInflater.from(recyclerView.getContext())
                    .inflate(com.GoodtoGo.finder.R.layout.item_discount, recyclerView, false));
            holder = new DiscountViewHolder(binding, helper, actionCallback, locationTracker, serviceHolder);
        }
        return holder;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        AppUtils.requireNonNullParameter(recyclerView, "recyclerView");
        // Cancels the job the constructor's scope always owns, stopping every row's work.
        CoroutineScopeKt.cancel(this.coroutineScope, null);
    }

    // Stops running timers and playback when a row is recycled
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Like onBindViewHolder, this cast requires every holder built by onCreateViewHolder to
        // extend BindableViewHolder.
        BindableViewHolder holder = (BindableViewHolder) viewHolder;
        AppUtils.requireNonNullParameter(holder, "holder");
        // Cancelling stops the timer's pending ticks, so a countdown from the old item does not
        // keep running after the view is reused. A holder that never started one leaves the field
        // null and is skipped.
        if (holder instanceof DiscountViewHolder) {
            CountDownTimer countDownTimer = ((DiscountViewHolder) holder).countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
        // Stopping the adapter's single shared player halts playback for whichever row is using
        // it, because each video holder was given that same instance.
        if (holder instanceof VideoFeedViewHolder) {
            ((ExoPlayer) ((VideoFeedViewHolder) holder).player).stop();
        }
    }
}
