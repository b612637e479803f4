/*
 * Feeds a RecyclerView with one of two kinds of single-choice rows, and the constructor used sets
 * mode to pick which. Mode 0 shows a String array of labels, backed by a parallel float array and
 * an h0_2 owner; mode 1 shows Card objects from a list. Each method casts the untyped fields
 * items, values and extra according to mode, so their contents must match the constructor used.
 * selectedPosition marks the highlighted row, and mode 0 rows attach a ClickDispatcher of type 0
 * that reads this adapter's values, extra and selectedPosition when tapped.
 */
package app.ui3;

import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.Helpers;
import app.listing.CardViewHolder;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.Card;

import java.util.ArrayList;
import java.util.List;

import app.ui3.d0_2;
import app.ui3.h0_2;

public final class ChoiceListAdapter extends RecyclerView.Adapter {
    public final int mode;
    /**
     * Holds a String[] in mode 0 and a list of Card in mode 1; getItemCount and onBindViewHolder
     * cast it to match.
     */
    public final Object items;
    public final Object values;
    public final Object extra;
    /**
     * Position of the selected row, which onBindViewHolder compares each position against. The
     * card constructor sets -1 so no row matches, while the label constructor leaves the int
     * default of 0.
     */
    public int selectedPosition;
    public ChoiceListAdapter(ArrayList items, ContextWrapper values, String choiceMessage) {
        mode = 1;
        selectedPosition = -1;
        this.items = items;
        this.values = values;
        this.extra = choiceMessage;
    }
    /**
     * values must line up with choices position by position, since ClickDispatcher reads
     * values[position] for a tapped label row.
     */
    public ChoiceListAdapter(h0_2 owner, String[] choices, float[] values) {
        mode = 0;
        this.extra = owner;
        this.items = choices;
        this.values = values;
    }

    @Override
    public int getItemCount() {
        int mode = this.mode;
        Object items = this.items;
        switch (mode) {
            case 0:
                return ((String[]) items).length;
            default:
                return ((List) items).size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int mode = this.mode;
        boolean z = true;
        Object items = this.items;
        switch (mode) {
            case 0:
                d0_2 trackViewHolder = (d0_2) holder;
                // The bounds check skips setting text for a position past the array, which leaves
                // the recycled view's existing text in place.
                if (position < ((String[]) items).length) {
                    trackViewHolder.k0.setText(((String[]) items)[position]);
                }
                int selectedPosition = this.selectedPosition;
                View trackSelectedIcon = trackViewHolder.l0;
                View rootView = trackViewHolder.itemView;
                // Rows are recycled, so both branches reset the selected state and the icon;
                // INVISIBLE keeps the icon's layout space.
                if (position == selectedPosition) {
                    rootView.setSelected(true);
                    trackSelectedIcon.setVisibility(View.VISIBLE);
                } else {
                    rootView.setSelected(false);
                    trackSelectedIcon.setVisibility(View.INVISIBLE);
                }
                // The listener captures the position at bind time, and a tap goes to
                // ClickDispatcher type 0 with this adapter as target.
                rootView.setOnClickListener(new ClickDispatcher(position, 0, this));
                return;
            default:
                Card card = (Card) ((List) items).get(position);
                ((CardViewHolder) holder).cardNumberView.setText(card.getNumber());
                RadioButton radioButton = ((CardViewHolder) holder).radioButton;
                // z starts true and is cleared here, so only the row at selectedPosition has its
                // radio button checked.
                if (this.selectedPosition != position) {
                    z = false;
                }
                radioButton.setChecked(z);
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                // Mode 0 inflates with the owner's context without attaching to parent; any other
                // mode uses the card layout and CardViewHolder.
                View trackView = LayoutInflater.from(((h0_2) extra).getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
                return new d0_2(trackView);
            default:
                View cardView = Helpers.inflateView(parent, R.layout.item_paytronix_card_layout, parent, false);
                return new CardViewHolder(this, cardView);
        }
    }
}
