/*
 * Glide target that places a loaded icon on a DiscountElementViewHolder. If the element's font
 * size is "small", the drawable is tinted and shown in the holder's icon ImageView. Otherwise it
 * becomes the top compound drawable of the holder's text view. In both cases, every compound
 * drawable then on that text view is tinted with the element's tint colour, or with
 * AppConfig.primaryColor when no tint is given.
 */
package app.discounts.feed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.AppUtils;
import app.dialogs.AppConfig;

import com.torlarel.app.model.DiscountsFeedResponse.FeedItem;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class DrawableTarget extends CustomTarget {
    public final FeedItem item;
    public final DiscountElementViewHolder owner;

    public DrawableTarget(
            FeedItem item,
            DiscountElementViewHolder owner)
    {
        this.item = item;
        this.owner = owner;
    }

    /**
     * Does nothing when the load is cleared, so the views keep whatever drawable they last showed.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Drawable drawable = (Drawable) obj;
        FeedItem feedItem = item;
        boolean equalsNullable = AppUtils.equalsNullable(
                feedItem.element.getFontSize(),
                "small");
        DiscountElementViewHolder discountElementViewHolder = owner;
        if (equalsNullable) {
            // A null tint colour falls back to the app's primary colour, the same fallback the
            // loop below uses.
            String tintColor2 =
                    feedItem.element.getTintColor();
            if (tintColor2 == null) {
                tintColor2 = AppConfig.primaryColor;
            }
            // SRC_IN keeps the drawable's alpha shape and replaces its colours with the tint.
            drawable.setColorFilter(
                    new PorterDuffColorFilter(
                            Color.parseColor(tintColor2),
                            PorterDuff.Mode.SRC_IN));
            ((ImageView) discountElementViewHolder.binding.icon).setImageDrawable(drawable);
        } else {
            ((TextView) discountElementViewHolder.binding.text).setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
        // Runs in both branches. In the small branch it tints compound drawables that the text
        // view already had, and otherwise it tints the one just set.
        Drawable[] compoundDrawables =
                ((TextView) discountElementViewHolder.binding.text).getCompoundDrawables();
        for (Drawable drawable2 : compoundDrawables) {
            if (drawable2 != null) {
                String tintColor3 =
                        feedItem.element.getTintColor();
                if (tintColor3 == null) {
                    tintColor3 = AppConfig.primaryColor;
                }
                drawable2.setColorFilter(
                        new PorterDuffColorFilter(
                                Color.parseColor(tintColor3),
                                PorterDuff.Mode.SRC_IN));
            }
        }
    }
}
