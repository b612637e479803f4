/*
 * Holds the views of an info row, sizes the row so three rows fit across the screen, and tints the
 * icon with the configured primary colour.
 */
package app.listing;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.AppConfig;
import app.eventloop.DimensionUtils;
import com.GoodtoGo.finder.R;

public final class InfoItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView heading;
    public final TextView label;
    public final TextView subject;
    public final ImageView icon;

    public InfoItemViewHolder(View view) {
        super(view);
        // Needs RecyclerView layout params already set on the view, or the cast or the width write
        // fails. For example, if 64dp is 192px on a 1080px screen, each row is round((1080-192)/3)
        // = 296px wide.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // three items share the screen width minus 64dp
        layoutParams.width = Math.round((view.getContext().getResources().getDisplayMetrics().widthPixels
                - DimensionUtils.dpToPx(64, view.getContext())) / 3.0F);
        this.heading = (TextView) view.findViewById(R.id.heading);
        this.label = (TextView) view.findViewById(R.id.label);
        this.subject = (TextView) view.findViewById(R.id.subject);
        this.icon = (ImageView) view.findViewById(com.instabug.all.R.id.icon);
        // parseColor throws IllegalArgumentException if the configured colour string is malformed.
        this.icon.setColorFilter(Color.parseColor(AppConfig.primaryColor));
    }
}
