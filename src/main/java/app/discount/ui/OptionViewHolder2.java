/*
 * Holds one option row's binding and precomputes two tint lists for a switch. The track uses the
 * configured primary color when checked and a general text color when unchecked. The thumb is
 * white (-1) in both states.
 */
package app.discount.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.GoodtoGo.finder.R;

import app.dialogs.AppConfig;

import databinding.OptionItemBinding;

public final class OptionViewHolder2 extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX;
    public final ContentAdapter adapter;
    public final OptionItemBinding binding;
    public final ColorStateList trackTints;
    public final ColorStateList thumbTints;

    static {
        DEFAULT_INDEX = 0;
    }

    public OptionViewHolder2(ContentAdapter optionsAdapter2, OptionItemBinding optionItemBinding) {
        super(optionItemBinding.getRoot());
        this.adapter = optionsAdapter2;
        int[] trackColors = new int[2];
        View view = this.itemView;
        this.binding = optionItemBinding;
        // The checked state comes first so a checked view matches it before the negated entry.
        // Each color array lines up index for index with these two states.
        int[][] states = {{android.R.attr.state_checked}, {-android.R.attr.state_checked}};
        trackColors[0] = Color.parseColor(AppConfig.primaryColor);
        trackColors[1] = view.getResources().getColor(R.color.RT_GENERAL_TEXT);
        int[] thumbColors = {-1, -1};
        this.trackTints = new ColorStateList(states, trackColors);
        this.thumbTints = new ColorStateList(states, thumbColors);
    }
}
