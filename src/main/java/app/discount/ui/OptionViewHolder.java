/*
 * Holds the binding of one option row for OptionsAdapter and builds two color state lists once per
 * holder. textColors uses the AppConfig primary color when checked and the RT_GENERAL_TEXT color
 * otherwise; whiteColors is white in both states.
 */
package app.discount.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import databinding.OptionItemBinding;
import app.dialogs.AppConfig;

import com.GoodtoGo.finder.R;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final OptionsAdapter parent;
    public final OptionItemBinding binding;
    public final ColorStateList textColors;
    public final ColorStateList whiteColors;

    public OptionViewHolder(OptionsAdapter optionsAdapter, OptionItemBinding optionItemBinding) {
        super(optionItemBinding.getRoot());
        this.parent = optionsAdapter;
        this.binding = optionItemBinding;
        // A negated attribute means the state is absent, so the second entry matches unchecked
        // views.
        int[][] states = {new int[]{android.R.attr.state_checked}, new int[]{-android.R.attr.state_checked}};
        // Color.parseColor throws IllegalArgumentException if primaryColor is not a valid color
        // string.
        int[] colors = {Color.parseColor(AppConfig.primaryColor), this.itemView.getResources().getColor(R.color.RT_GENERAL_TEXT)};
        int[] whites = new int[2];
        // -1 is 0xFFFFFFFF, opaque white.
        whites[0] = -1;
        whites[1] = -1;
        this.textColors = new ColorStateList(states, colors);
        this.whiteColors = new ColorStateList(states, whites);
    }
}
