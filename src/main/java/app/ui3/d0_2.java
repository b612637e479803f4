package app.ui3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.GoodtoGo.finder.R;

/**
 * Row of a player settings list (exo_styled_sub_settings_list_item): the entry's text and the
 * check mark shown on the selected entry.
 */
public final class d0_2 extends RecyclerView.ViewHolder {
    public final TextView k0;
    public final View l0;

    public d0_2(View itemView) {
        super(itemView);
        this.k0 = itemView.findViewById(R.id.exo_text);
        this.l0 = itemView.findViewById(R.id.exo_check);
    }
}
