package app.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.x1_2;
import androidx.recyclerview.widget.y0_2;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.Feature;

import app.dialogs.AppConfig;
import app.dialogs.PrefsStore;
import app.dialogs.ScreenId;
import app.menu.HeaderClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Side menu list. Each row view is tagged with its Feature, so the single click listener knows
 * which entry was tapped.
 */
public final class SideMenuAdapter extends y0_2 implements View.OnClickListener {
    public HeaderClickCallback clickListener;
    public final List features;
    public final int layoutRes;
    public final String subtitle;

    public SideMenuAdapter(ArrayList arrayList, String str) {
        this.subtitle = str;
        this.features = arrayList;
        this.layoutRes = R.layout.rt_sidemenu_item;
    }

    @Override
    public final int a() {
        return this.features.size();
    }

    @Override
    public final void f(x1_2 holder, int i) {
        Feature feature = (Feature) this.features.get(i);
        holder.a.setTag(feature);
        ((SideMenuViewHolder) holder).titleView.setText(feature.getTitle());
        SideMenuViewHolder sideMenuViewHolder = (SideMenuViewHolder) holder;
        ImageView imageView = sideMenuViewHolder.iconView;
        TextView textView = sideMenuViewHolder.subtitleView;
        // Row 0 is the profile row: it uses the configured settings icon or a default. With a
        // subtitle, the title shows store hours; without one, the subtitle is hidden (8 is GONE)
        // and the title asks the user to log in.
        if (i == 0) {
            g4.a_2 request;
            if (PrefsStore.getAppConfig().settingsIcon == null || PrefsStore.getAppConfig().settingsIcon.isEmpty()) {
                request = com.bumptech.glide.b_2.g(holder.a).n(R.drawable.icon_profile);
            } else {
                request = com.bumptech.glide.b_2.g(holder.a).o(PrefsStore.getAppConfig().settingsIcon);
            }
            ((com.bumptech.glide.p_2) request.l(b4.p_2.a, new b4.v_2(), true)).A(imageView);
            String str = this.subtitle;
            if (str != null) {
                sideMenuViewHolder.titleView.setText(AppConfig.storeHours);
                textView.setText(str);
                textView.setVisibility(0);
            } else {
                textView.setVisibility(8);
                sideMenuViewHolder.titleView.setText("Login/Register");
            }
        } else if (AppConfig.findRouteType(feature.getRoute().toLowerCase()) == ScreenId.SUPPORT) {
            textView.setVisibility(0);
            textView.setText(holder.a.getResources().getString(R.string.app_version, "39.01.07", String.valueOf(1690945935)));
        } else {
            textView.setVisibility(8);
        }
        // A non-empty feature icon replaces any icon set above, including row 0's.
        if (!feature.getIcon().isEmpty()) {
            g4.a_2 iconRequest = com.bumptech.glide.b_2.g(holder.a).o(feature.getIcon());
            ((com.bumptech.glide.p_2) iconRequest.l(b4.p_2.a, new b4.v_2(), true)).A(imageView);
        }
    }

    @Override
    public final x1_2 g(RecyclerView recyclerView, int i) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(this.layoutRes, recyclerView, false);
        // Every row shares this adapter as its click listener and is told apart by its tag.
        inflate.setOnClickListener(this);
        return new SideMenuViewHolder(inflate);
    }

    @Override
    public final void onClick(View view) {
        // Taps made before a listener is set are ignored.
        if (this.clickListener != null) {
            this.clickListener.onClick((Feature) view.getTag());
        }
    }
}
