/*
 * Builds rows for a paged list whose data and loading come from LoadingAdapter, in one of two
 * modes fixed at construction: type 0 shows cards, any other type shows levels. Each row's kind
 * comes from getItemId: -1 is a loading spinner, 1 an empty placeholder, any other id a data row
 * bound from getItem. The type also picks the ReceiptCallbackDispatcher code given to the base
 * class as its data listener.
 */
package app.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.GoodtoGo.finder.R;
import com.torlarel.app.listItem.CardItem;
import com.torlarel.app.listItem.EmptyItem;
import com.torlarel.app.listItem.LevelItem;
import com.torlarel.app.listItem.LoadingItem;
import com.torlarel.app.model.CardData;
import com.torlarel.app.model.LevelData;

import app.carwash.ReceiptCallbackDispatcher;

public final class ItemAdapter extends LoadingAdapter {
    public final String emptyText;
    public final LayoutInflater inflater;
    /**
     * 0 for cards, any other value for levels.
     */
    public final int type;

    public ItemAdapter(Context context, PageLoader pageLoader, int adapterType) {
        super(pageLoader);
        this.type = adapterType;
        this.inflater = LayoutInflater.from(context);
        // Always empty, so empty rows show no header text.
        this.emptyText = "";
        // Type 1 uses dispatcher code 15; every other type, including 0, uses 14.
        if (adapterType != 1) {
            this.dataListener = new ReceiptCallbackDispatcher(this, 14);
        } else {
            this.dataListener = new ReceiptCallbackDispatcher(this, 15);
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.type) {
            case 0:
                // Example: an id of -1 gives a loading row, 1 an empty row, and 42 a CardItem
                // bound to the CardData at position i.
                int itemId = (int) getItemId(i);
                if (itemId == -1) {
                    LoadingItem loadingItem = (view instanceof LoadingItem) ? (LoadingItem) view : (LoadingItem) this.inflater.inflate(R.layout.item_loading, (ViewGroup) null);
                    loadingItem.showProgress();
                    return loadingItem;
                } else if (itemId != 1) {
                    CardItem cardItem = (view instanceof CardItem) ? (CardItem) view : (CardItem) this.inflater.inflate(R.layout.item_card, (ViewGroup) null);
                    cardItem.setupView((CardData) getItem(i));
                    return cardItem;
                } else {
                    EmptyItem emptyItem = (view instanceof EmptyItem) ? (EmptyItem) view : (EmptyItem) this.inflater.inflate(R.layout.item_empty, (ViewGroup) null);
                    // Card mode leaves the empty row's description blank, while level mode below
                    // shows a fixed apology text.
                    emptyItem.showHeaderAndDescription(this.emptyText, "");
                    return emptyItem;
                }
            default:
                ViewGroup rowView;
                int itemId2 = (int) getItemId(i);
                if (itemId2 == -1) {
                    LoadingItem loadingItem2 = (view instanceof LoadingItem) ? (LoadingItem) view : (LoadingItem) this.inflater.inflate(R.layout.item_loading, (ViewGroup) null);
                    loadingItem2.showProgress();
                    rowView = loadingItem2;
                } else if (itemId2 != 1) {
                    LevelItem levelItem = (view instanceof LevelItem) ? (LevelItem) view : (LevelItem) this.inflater.inflate(R.layout.item_level, (ViewGroup) null);
                    levelItem.setUpView((LevelData) getItem(i));
                    rowView = levelItem;
                } else {
                    EmptyItem emptyItem2 = (view instanceof EmptyItem) ? (EmptyItem) view : (EmptyItem) this.inflater.inflate(R.layout.item_empty, (ViewGroup) null);
                    emptyItem2.showHeaderAndDescription(this.emptyText, "Sorry, No Data Available");
                    rowView = emptyItem2;
                }
                // Only level mode adjusts padding: the last row mirrors its top padding at the
                // bottom and the others get none, which resets recycled views.
                if (i == getCount() - 1) {
                    rowView.setPadding(rowView.getPaddingLeft(), rowView.getPaddingTop(), rowView.getPaddingRight(), rowView.getPaddingTop());
                } else {
                    rowView.setPadding(rowView.getPaddingLeft(), rowView.getPaddingTop(), rowView.getPaddingRight(), 0);
                }
                return rowView;
        }
    }
}
