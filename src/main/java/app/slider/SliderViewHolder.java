/*
 * Caches the item's TextView and tints its text with the configured accent color once, when the
 * holder is created.
 */
package app.slider;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


import com.GoodtoGo.finder.R;

import app.dialogs.AppConfig;

public final class SliderViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public SliderViewHolder(View v) {
        super(v);
        TextView tv = (TextView) v.findViewById(R.id.tv_item);
        this.textView = tv;
        // parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // accentColor fails here.
        tv.setTextColor(Color.parseColor(AppConfig.accentColor));
    }
}
