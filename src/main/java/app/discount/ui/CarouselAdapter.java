/*
 * Binds one feed item's carousel entries as image cards sized from the screen width, the column
 * count and each entry's height ratio. getItemCount and onBindViewHolder share one rule: when the
 * carousel function is "auto", the adapter reports Integer.MAX_VALUE rows and maps each position
 * back into the list with a modulo, so the strip scrolls without end. Taps on the card image and
 * on the footer icon go through SpecialContentClickListener to the ActionDispatcher each
 * SpecialContentViewHolder holds. The entry's remaining binding is posted through
 * DeferredBindRunnable to run after the current bind.
 */
package app.discount.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;

import com.bumptech.glide.Glide;
import com.torlarel.app.dialog.Footer;
import com.torlarel.app.listItem.Specialtem;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.SpecialContentData;

import databinding.LevelItemBinding;
import app.core.dispatch.ActionDispatcher;
import app.feed.dispatch.DeferredBindRunnable;
import layout.SizeLayoutParams;
import app.ui.UiUtils;

public final class CarouselAdapter extends RecyclerView.Adapter {
    /**
     * The carousel source; its item list and carouselInfo are read again on every count and bind.
     */
    public final DiscountsFeedResponse.FeedItem feedItem;
    public final ActionDispatcher listener;

    public CarouselAdapter(DiscountsFeedResponse.FeedItem feedItem, ActionDispatcher actionDispatcher) {
        this.feedItem = feedItem;
        this.listener = actionDispatcher;
    }

    @Override
    public final int getItemCount() {
        DiscountsFeedResponse.FeedItem feedItem = this.feedItem;
        // An absent or empty list reports zero rows, which also keeps onBindViewHolder from taking
        // a modulo by zero.
        if (feedItem.carouselItems == null || feedItem.carouselItems.size() == 0) {
            return 0;
        }
        // Only the "auto" value turns on the endless count; any other value reports the real list
        // size.
        return AppUtils.equalsNullable(feedItem.carouselInfo.carouselFunction, "auto") ? Integer.MAX_VALUE : feedItem.carouselItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SpecialContentViewHolder specialContentViewHolder = (SpecialContentViewHolder) viewHolder;
        DiscountsFeedResponse.FeedItem feedItem = this.feedItem;
        AppUtils.requireNonNullParameter(feedItem, "item");
        // Example with three entries and "auto": holder position 7 binds entry 7 % 3 = 1. Without
        // "auto" the position indexes the list directly. The holder's binding-adapter position is
        // used rather than the i argument.
        int size = AppUtils.equalsNullable(feedItem.carouselInfo.carouselFunction, "auto") ? specialContentViewHolder.getBindingAdapterPosition() % feedItem.carouselItems.size() : specialContentViewHolder.getBindingAdapterPosition();
        SpecialContentData specialContentData = (SpecialContentData) feedItem.carouselItems.get(size);
        LevelItemBinding levelItemBinding = specialContentViewHolder.binding;
        ((ImageView) levelItemBinding.image).setBackgroundColor(0);
        CardView carouselCard = (CardView) levelItemBinding.card;
        View view = specialContentViewHolder.itemView;
        carouselCard.setRadius(UiUtils.dpToPx(16, view.getContext()));
        // A ratio of exactly 0, such as an unset one, falls back to 0.9 of the width.
        float heightRatio = specialContentData.getheight_ratio() == 0.0f ? 0.9f : specialContentData.getheight_ratio();
        int columns = feedItem.carouselInfo.columns;
        Specialtem specialtemView = (Specialtem) levelItemBinding.root;
        // The spacing counts a 16dp gutter on each side of every column, columns + 1 gutters in
        // all. Example: on a 1080px-wide screen where 16dp is 42px, 2 columns give spacing 126 and
        // width (1080 - 126) / 2 = 477, so a 0.9 ratio yields a 477 x 429 image.
        float spacing = UiUtils.dpToPx(16, specialtemView.getContext()) * (columns + 1);
        int itemWidth = (int) ((specialtemView.getResources().getDisplayMetrics().widthPixels - spacing) / columns);
        SizeLayoutParams sizeLayoutParams = new SizeLayoutParams(itemWidth, (int) (itemWidth * heightRatio));
        // -2 is WRAP_CONTENT, so the root sizes itself around the fixed-size image plus its
        // padding.
        specialtemView.getLayoutParams().width = -2;
        specialtemView.setPadding((int) UiUtils.dpToPx(16, specialtemView.getContext()), (int) UiUtils.dpToPx(8, specialtemView.getContext()), 0, 0);
        ImageView carouselImg2 = (ImageView) levelItemBinding.image;
        carouselImg2.setLayoutParams(sizeLayoutParams);
        // Posting puts DeferredBindRunnable on the UI message queue, so it runs after this bind
        // returns and after the new layout params are set.
        carouselImg2.post(new DeferredBindRunnable(specialContentData, 13, specialContentViewHolder));
        // Mode 0 opens the entry's special content; the footer icon below uses mode 1.
        carouselImg2.setOnClickListener(new SpecialContentClickListener(specialContentViewHolder, specialContentData, 0));
        Footer footer = specialContentData.footer;
        ConstraintLayout footerView = (ConstraintLayout) levelItemBinding.footer;
        if (footer != null) {
            footerView.setVisibility(0);
            TextView subjectView = levelItemBinding.subject;
            subjectView.setText(specialContentData.footer.getSubject());
            // The footer colour string goes to Color.parseColor, which throws on text it cannot
            // parse and ends the bind.
            subjectView.setTextColor(Color.parseColor(specialContentData.footer.getText_color()));
            TextView bodyView = levelItemBinding.body;
            bodyView.setVisibility(0);
            bodyView.setText(specialContentData.footer.getBody());
            ImageView imageView = (ImageView) levelItemBinding.footerIcon;
            String icon = specialContentData.footer.getIcon();
            // A null or empty icon hides the view, yet the value still reaches Glide below.
            imageView.setVisibility((icon == null || icon.length() == 0) ? 8 : 0);
            Glide.with(view).load(specialContentData.footer.getIcon()).into(imageView);
            imageView.setOnClickListener(new SpecialContentClickListener(specialContentViewHolder, specialContentData, 1));
        } else {
            // Hiding the footer explicitly matters because a reused holder would otherwise keep a
            // footer shown for an earlier entry.
            footerView.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AppUtils.requireNonNullParameter(viewGroup, "parent");
        int specialTypeView = SpecialContentViewHolder.SPECIAL_VIEW_TYPE;
        // Every position uses this single layout and holder type; the i view type is not
        // consulted.
        LevelItemBinding levelItemBinding = LevelItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new SpecialContentViewHolder(levelItemBinding, this.listener);
    }
}
