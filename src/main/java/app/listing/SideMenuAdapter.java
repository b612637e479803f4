/*
 * Renders the side-menu features as RecyclerView rows. Each bound row is tagged with its Feature
 * so the single shared onClick can hand it to clickListener. Position 0 is a profile header whose
 * icon, title and subtitle depend on the app config and the subtitle given at construction; a
 * support-route row shows the app version, and every other row hides its subtitle.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.Feature;

import app.dialogs.AppConfig;
import app.dialogs.PrefsStore;
import app.dialogs.ScreenId;
import app.menu.HeaderClickCallback;

import java.util.ArrayList;
import java.util.List;

public final class SideMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * May stay null, in which case taps are ignored.
     */
    public HeaderClickCallback clickListener;
    public final List features;
    public final int layoutRes;
    /**
     * Null makes the header offer "Login/Register"; any other value is shown under a title of the
     * store hours.
     */
    public final String subtitle;

    public SideMenuAdapter(ArrayList arrayList, String str) {
        this.subtitle = str;
        this.features = arrayList;
        this.layoutRes = R.layout.rt_sidemenu_item;
    }

    @Override
    public final int getItemCount() {
        return this.features.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Feature feature = (Feature) this.features.get(i);
        // The tag is how onClick finds the Feature, since the shared listener receives only the
        // view.
        holder.itemView.setTag(feature);
        ((SideMenuViewHolder) holder).titleView.setText(feature.getTitle());
        SideMenuViewHolder sideMenuViewHolder = (SideMenuViewHolder) holder;
        ImageView imageView = sideMenuViewHolder.iconView;
        TextView textView = sideMenuViewHolder.subtitleView;
        if (i == 0) {
            com.bumptech.glide.RequestBuilder request;
            // A configured settings icon URL replaces the built-in profile drawable.
            if (PrefsStore.getAppConfig().settingsIcon == null || PrefsStore.getAppConfig().settingsIcon.isEmpty()) {
                request = com.bumptech.glide.Glide.with(holder.itemView).load(Integer.valueOf(R.drawable.icon_profile));
            } else {
                request = com.bumptech.glide.Glide.with(holder.itemView).load(PrefsStore.getAppConfig().settingsIcon);
            }
            ((com.bumptech.glide.RequestBuilder) request.fitCenter()).into(imageView);
            String str = this.subtitle;
            if (str != null) {
                sideMenuViewHolder.titleView.setText(AppConfig.storeHours);
                textView.setText(str);
                // 0 is View.VISIBLE and 8 is View.GONE; visibility is set on every path because
                // holders are recycled.
                textView.setVisibility(0);
            } else {
                textView.setVisibility(8);
                sideMenuViewHolder.titleView.setText("Login/Register");
            }
        } else if (AppConfig.findRouteType(feature.getRoute().toLowerCase()) == ScreenId.SUPPORT) {
            textView.setVisibility(0);
            // Formats the app_version string resource with a fixed version name and number.
            textView.setText(holder.itemView.getResources().getString(R.string.app_version, "39.01.07", String.valueOf(1690945935)));
        } else {
            textView.setVisibility(8);
        }
        // A non-empty feature icon is loaded last, so it overrides the header icon chosen above
        // for row 0.
        if (!feature.getIcon().isEmpty()) {
            com.bumptech.glide.RequestBuilder iconRequest = com.bumptech.glide.Glide.with(holder.itemView).load(feature.getIcon());
            ((com.bumptech.glide.RequestBuilder) iconRequest.fitCenter()).into(imageView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(this.layoutRes, recyclerView, false);
        // The adapter itself listens to every row, so one listener serves them all.
        inflate.setOnClickListener(this);
        return new SideMenuViewHolder(inflate);
    }

    @Override
    public final void onClick(View view) {
        if (this.clickListener != null) {
            this.clickListener.onClick((Feature) view.getTag());
        }
    }
}
