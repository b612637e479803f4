package app.dialogs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;

import com.torlarel.app.model.DiscountsFeedResponse;

import java.util.List;

/**
 * Adds a divider below each component of the feed item that has a divider color. Adapter positions
 * index the item's component list.
 */
public final class ItemDividerDecoration extends RecyclerView.ItemDecoration {
    public final Paint dividerPaint;
    public final int dividerHeight;
    public final DiscountsFeedResponse.FeedItem feedItem;

    public ItemDividerDecoration(Context context, DiscountsFeedResponse.FeedItem feedItem) {
        this.feedItem = feedItem;

        // Prepare the paint object for the divider
        dividerPaint = new Paint();
        // The color is left unset here; onDraw assigns it for each item before drawing it.
        dividerPaint.setStyle(Paint.Style.FILL);

        // Calculate divider height in pixels
        dividerHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1,
                context.getResources().getDisplayMetrics()
        );
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppUtils.requireNonNullParameter(outRect, "outRect");
        AppUtils.requireNonNullParameter(view, "view");
        AppUtils.requireNonNullParameter(parent, "parent");
        AppUtils.requireNonNullParameter(state, "state");

        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        int j;
        // Get the position of the view in the adapter
        if (viewHolder != null) {
            // -1 marks a view that is not bound to an adapter position.
            j = viewHolder.getAbsoluteAdapterPosition();
        } else {
            j = -1;
        }

        // Skip invalid positions and positions outside the component list
        DiscountsFeedResponse.FeedItem item;
        DiscountsFeedResponse.FeedItem parentFeedItem = feedItem;
        List<DiscountsFeedResponse.FeedItem> discFeedItemList = parentFeedItem.element.getComponents();

        // A null component list counts as size 0, so every position is skipped.
        if (
                j >= (discFeedItemList != null ? discFeedItemList.size() : 0) ||
                        j == -1
        ) {
            return;
        }

        List<DiscountsFeedResponse.FeedItem> discFeedElement1Components = parentFeedItem.element.getComponents();

        if (discFeedElement1Components != null) {
            // j lies in 0..size-1 here. A divider string that Color.parseColor cannot read gets no
            // divider below.
            item = discFeedElement1Components.get(j);
        } else {
            item = null;
        }

        // check child and its divider color
        Integer dividerColor = item != null && item.divider != null
                ? parseDividerColor(item.divider) : null;
        if (dividerColor != null) {
            // set painting and outline
            dividerPaint.setColor(dividerColor);
            // Only the bottom is offset, which reserves dividerHeight pixels for the divider drawn
            // under the view.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            // no divider visualisation
            outRect.setEmpty();
        }
    }

    /**
     * Draws each divider in the gap reserved by getItemOffsets, starting at the view's bottom
     * edge.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        AppUtils.requireNonNullParameter(canvas, "c");
        AppUtils.requireNonNullParameter(parent, "parent");
        AppUtils.requireNonNullParameter(state, "state");

        // Draw dividers for visible items
        int childCount = parent.getChildCount();

        // The loop ends at the first unbound or out-of-range child, so no child after it gets a
        // divider.
        for (int k = 0; k < childCount; k++) {
            // check view and its position
            View view = parent.getChildAt(k);

            RecyclerView.ViewHolder vh = parent.getChildViewHolder(view);
            int j;
            if (vh != null) {
                j = vh.getAbsoluteAdapterPosition();
            } else {
                j = -1;
            }

            // check the feed element and its children count
            DiscountsFeedResponse.FeedItem parentFeedItem = feedItem;
            List<DiscountsFeedResponse.FeedItem> discFeedItemList = parentFeedItem.element.getComponents();

            DiscountsFeedResponse.FeedItem item;
            List<DiscountsFeedResponse.FeedItem> discFeedElement1Components;

            if (j >= (discFeedItemList != null ? discFeedItemList.size() : 0)
            || j == -1) {
                // stop at the first view outside the component list
                break;
            }

            discFeedElement1Components = parentFeedItem.element.getComponents();
            if (discFeedElement1Components != null) {
                item = discFeedElement1Components.get(j);
            } else {
                item = null;
            }
            // Uses this item's own divider color. For example, bottom 200 with
            // dividerHeight 3 fills y from 200 to 203.
            Integer dividerColor = item != null && item.divider != null
                    ? parseDividerColor(item.divider) : null;
            if (dividerColor != null) {
                // Draw the divider for this item
                dividerPaint.setColor(dividerColor);
                canvas.drawRect(
                        view.getLeft(), view.getBottom(),
                        view.getRight(), view.getBottom() + dividerHeight,
                        dividerPaint
                );
            }
        }
    }

    private static Integer parseDividerColor(String divider) {
        try {
            return Color.parseColor(divider);
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            return null;
        }
    }
}
