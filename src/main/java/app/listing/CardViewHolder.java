/*
 * Holds one selectable card row for ChoiceListAdapter, keeping its card-number text and radio
 * button, and routes radio-button taps through DispatchClickListener with code 8 so the adapter
 * can react to this holder's row.
 */
package app.listing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


import com.GoodtoGo.finder.R;

import app.ui3.ChoiceListAdapter;
import app.ui3.DispatchClickListener;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final ChoiceListAdapter listener;
    public final RadioButton radioButton;
    public final TextView cardNumberView;
    public static final int TYPE_CARD = 0;

    public CardViewHolder(ChoiceListAdapter choiceListAdapter, View view) {
        super(view);
        this.listener = choiceListAdapter;
        ImageView cardImage = (ImageView) view.findViewById(R.id.img_card);
        this.cardNumberView = (TextView) view.findViewById(R.id.txt_card_number);
        this.radioButton = (RadioButton) view.findViewById(R.id.radio_button);
        // The listener is attached once, when the holder is created, rather than on every bind.
        this.radioButton.setOnClickListener(new DispatchClickListener(this, 8));
    }
}
