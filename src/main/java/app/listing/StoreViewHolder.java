/*
 * Looks up the views of a store row and styles them once, at creation. The row container's
 * background gets a 2-pixel stroke in the configured primary colour. The like toggle gets a
 * two-state background, built from drawable resources, whose checked state follows the favourite.
 */
package app.listing;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.AppConfig;
import common.ScreenshotUtilsKt;
import com.GoodtoGo.finder.R;

public final class StoreViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_TYPE = 0;
    public final ImageView logo;
    public final TextView address;
    public final TextView distance;
    public final GradientDrawable background;
    public final LinearLayout gasContainer;
    public final RecyclerView gasRecycler;
    public final ToggleButton likeButton;
    public final TextView name;
    public final ImageView pumpIcon;
    public final View separatorShadow;
    public final View underline;

    public StoreViewHolder(View view) {
        super(view);
        this.logo = (ImageView) view.findViewById(R.id.iv_logo);
        this.address = (TextView) view.findViewById(R.id.tv_storeAddress);
        this.distance = (TextView) view.findViewById(R.id.storeDistance);
        this.name = (TextView) view.findViewById(R.id.tv_storeName);
        this.likeButton = (ToggleButton) view.findViewById(R.id.like_View);
        this.gasRecycler = (RecyclerView) view.findViewById(R.id.gas_recycler);
        this.gasContainer = (LinearLayout) view.findViewById(R.id.gasContainer);
        LinearLayout backgroundView = (LinearLayout) view.findViewById(R.id.item_container);
        this.pumpIcon = (ImageView) view.findViewById(R.id.pump_icon);
        Drawable drawable = backgroundView.getBackground();
        // The item container's background must be a GradientDrawable, or this cast throws
        // ClassCastException.
        this.background = (GradientDrawable) drawable;
        int strokeWidth = 2;
        // The stroke width is in pixels. parseColor throws IllegalArgumentException if the
        // configured colour string is malformed.
        this.background.setStroke(strokeWidth, Color.parseColor(AppConfig.primaryColor));
        this.underline = (View) view.findViewById(R.id.underline);
        this.separatorShadow = (View) view.findViewById(R.id.verticalSeparatorShadow);
        StateListDrawable stateListDrawable = new StateListDrawable();
        Resources res = view.getContext().getResources();
        Drawable checkedDrawable = new BitmapDrawable(res, ScreenshotUtilsKt
                .drawableResToBitmap(view.getContext(), R.drawable.ic_favorite_filled));
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        // SRC_IN replaces the colour of every visible pixel of the filled icon with the primary
        // colour and keeps its alpha.
        checkedDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(AppConfig.primaryColor), mode));
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
        Drawable uncheckedDrawable = new BitmapDrawable(view.getContext().getResources(), ScreenshotUtilsKt
                .drawableResToBitmap(view.getContext(), R.drawable.ic_favorite_border));
        // A negative attribute id means the state is absent, so the two entries are exclusive: a
        // checked toggle shows the tinted filled icon, and an unchecked one shows the untinted
        // outline icon.
        stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, uncheckedDrawable);
        this.likeButton.setBackgroundDrawable(stateListDrawable);
    }
}
