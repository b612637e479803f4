/*
 * Binds a feed item's carousel section. It builds a new CarouselAdapter on each bind, shows or
 * hides the header title and footer link from the item's carousel info, and sets the inner
 * RecyclerView either to auto-scroll or to snap paging. The holder owns a main-looper Handler that
 * it shares with AutoScrollRunnable, and every bind clears that handler before it may schedule new
 * steps. Footer clicks go through SwitchClickListener with code 11 and the bound item.
 */
package app.discounts.feed;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import app.core.dispatch.ActionDispatcher;
import app.dialogs.AppConfig;
import app.discount.ui.BindableViewHolder;
import app.discount.ui.CarouselAdapter;
import app.slider.ModeSnapHelper;
import app.ui.click.SwitchClickListener;

import com.torlarel.app.customView.SmoothScrollLinearLayoutManager;
import com.torlarel.app.model.DiscountsFeedResponse.FeedItem;

import navigation.ActionCallback;
import databinding.TabsBinding;
import app.ui.UiUtils;

public final class CarouselViewHolder extends BindableViewHolder {
    public static final int VIEW_TYPE = 0;
    public final TabsBinding binding;
    public final ActionDispatcher imageLoader;
    public final ActionCallback listener;
    /**
     * Posts to the main looper, so scroll steps touch the RecyclerView on the UI thread. The same
     * handler is reused across binds.
     */
    private final Handler autoScrollHandler = new Handler(Looper.getMainLooper());

    public CarouselViewHolder(TabsBinding tabsBinding, ActionDispatcher actionDispatcher, ActionCallback actionCallback) {
        super((RelativeLayout) tabsBinding.root);
        this.binding = tabsBinding;
        this.imageLoader = actionDispatcher;
        this.listener = actionCallback;
        ((TextView) tabsBinding.footer).setTextColor(Color.parseColor(AppConfig.primaryColor));
    }

    @Override
    public final void bind(Object obj) {
        FeedItem feedItem = (FeedItem) obj;
        CarouselAdapter carouselAdapter = new CarouselAdapter(feedItem, this.imageLoader);
        String carouselTitle = feedItem.carouselInfo.carouselTitle;
        // A null or empty title hides the header as GONE (8). The text is still set either way.
        boolean z = carouselTitle == null || carouselTitle.length() == 0;
        TabsBinding tabsBinding = this.binding;
        if (z) {
            ((TextView) tabsBinding.header).setVisibility(8);
        } else {
            ((TextView) tabsBinding.header).setVisibility(0);
        }
        ((TextView) tabsBinding.header).setText(feedItem.carouselInfo.carouselTitle);
        TextView textView = (TextView) tabsBinding.footer;
        String carouselLinkCopy = feedItem.carouselInfo.carouselLinkCopy;
        // The footer uses INVISIBLE (4) rather than GONE, so it keeps its space even when there is
        // no link copy.
        textView.setVisibility((carouselLinkCopy == null || carouselLinkCopy.length() == 0) ? 4 : 0);
        ((TextView) textView).setText(feedItem.carouselInfo.carouselLinkCopy);
        // The null token removes every pending callback on this handler. Without it, a recycled
        // holder would keep its old scroll loop running beside a new one.
        this.autoScrollHandler.removeCallbacksAndMessages(null);
        // Only a carouselFunction equal to "auto" gets auto-scroll. Every other value takes the
        // snap-paging branch.
        if (AppUtils.equalsNullable(feedItem.carouselInfo.carouselFunction, "auto")) {
            RecyclerView recyclerView = (RecyclerView) tabsBinding.content;
            recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(((RelativeLayout) tabsBinding.root).getContext()));
            recyclerView.setHasFixedSize(true);
            Handler handler = this.autoScrollHandler;
            // The first step waits the same 1200 ms that AutoScrollRunnable waits between steps.
            handler.postDelayed(new AutoScrollRunnable(carouselAdapter, this, handler), 1200L);
        } else {
            RecyclerView recyclerView2 = (RecyclerView) tabsBinding.content;
            // The existing fling listener is cleared first, because a SnapHelper refuses to attach
            // to a RecyclerView that already has an OnFlingListener set.
            recyclerView2.setOnFlingListener(null);
            new ModeSnapHelper(1).attachToRecyclerView(recyclerView2);
        }
        RecyclerView recyclerView3 = (RecyclerView) tabsBinding.content;
        RelativeLayout relativeLayout = (RelativeLayout) tabsBinding.root;
        // Adds 16dp right and 8dp bottom padding, each converted to pixels with the root's
        // context.
        recyclerView3.setPadding(0, 0, (int) UiUtils.dpToPx(16, relativeLayout.getContext()), (int) UiUtils.dpToPx(8, relativeLayout.getContext()));
        ((RecyclerView) tabsBinding.content).setAdapter(carouselAdapter);
        ((TextView) tabsBinding.footer).setOnClickListener(new SwitchClickListener(this, 11, feedItem));
    }
}
