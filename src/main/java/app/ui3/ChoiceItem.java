package app.ui3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.GoodtoGo.finder.R;

/**
 * A row of the player's settings menu (exo_styled_settings_list_item): the setting's name, its
 * current value and its icon. Tapping it opens that setting's own list
 * (DispatchClickListener kind 1).
 */
public final class ChoiceItem extends RecyclerView.ViewHolder {
    /** Row of the first setting; a row's position minus OFFSET picks the setting. */
    public static final int OFFSET = 0;

    public final HandlerHolder owner;
    public final TextView mainText;
    public final TextView subText;
    public final ImageView iconView;

    public ChoiceItem(HandlerHolder owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.mainText = itemView.findViewById(R.id.exo_main_text);
        this.subText = itemView.findViewById(R.id.exo_sub_text);
        this.iconView = itemView.findViewById(R.id.exo_icon);
        itemView.setOnClickListener(new DispatchClickListener(this, 1));
    }
}
