/*
 * Caches the title, subtitle and icon views of one side-menu row so SideMenuAdapter can bind them
 * without repeated lookups.
 */
package app.listing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


import com.GoodtoGo.finder.R;

public final class SideMenuViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    /**
     * Shown or hidden by SideMenuAdapter on each bind.
     */
    public final TextView subtitleView;
    public final TextView titleView;

    public SideMenuViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.side_menuText);
        this.subtitleView = (TextView) view.findViewById(R.id.side_menu_subText);
        this.iconView = (ImageView) view.findViewById(R.id.side_menuIcon);
    }
}
