package app.carwash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.GoodtoGo.finder.R;
import com.torlarel.app.listItem.EmptyItem;
import com.torlarel.app.listItem.LoadingItem;
import com.torlarel.app.model.ReceiptData;

import java.text.DateFormat;
import java.util.Date;

import app.listing.LoadingAdapter;
import app.listing.PageLoader;
import events.EventConsumer;

/**
 * List adapter of one receipts tab (wash codes or monthly payments). Rows come from the page
 * loader; a tap on a receipt row goes to the item listener.
 */
public final class TabPageConfig extends LoadingAdapter {
    public final LayoutInflater inflater;
    /** Header of the empty row shown when the tab has no receipts. */
    public final String emptyText;
    /** Gets the tapped ReceiptData.Item through accept. */
    public final Object itemListener;

    public TabPageConfig(Context context, String emptyText, PageLoader pageLoader, Object itemListener) {
        super(pageLoader);
        this.inflater = LayoutInflater.from(context);
        this.emptyText = emptyText;
        this.itemListener = itemListener;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // Item id -1 marks the loading row, 1 the empty row, and any other id a receipt row.
        int itemId = (int) getItemId(position);
        if (itemId == -1) {
            LoadingItem loadingItem = (view instanceof LoadingItem) ? (LoadingItem) view : (LoadingItem) this.inflater.inflate(R.layout.item_loading, (ViewGroup) null);
            loadingItem.showProgress();
            return loadingItem;
        }
        if (itemId == 1) {
            EmptyItem emptyItem = (view instanceof EmptyItem) ? (EmptyItem) view : (EmptyItem) this.inflater.inflate(R.layout.item_empty, (ViewGroup) null);
            emptyItem.showHeaderAndDescription(this.emptyText, "");
            return emptyItem;
        }
        // A recycled loading or empty row is not reused for a receipt.
        View row = (view != null && view.getTag() == TabPageConfig.class) ? view : this.inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        row.setTag(TabPageConfig.class);
        final ReceiptData.Item item = (ReceiptData.Item) getItem(position);
        TextView title = row.findViewById(android.R.id.text1);
        TextView subtitle = row.findViewById(android.R.id.text2);
        title.setText(item.getHeader() != null ? item.getHeader() : item.getSentTitle());
        Long sentDate = item.getSentDate();
        String message = item.getMessage() != null ? item.getMessage() : "";
        // The sent date is in seconds and is shown before the message when present.
        subtitle.setText(sentDate != null ? DateFormat.getDateInstance().format(new Date(sentDate * 1000L)) + "  " + message : message);
        row.setOnClickListener(v -> ((EventConsumer) this.itemListener).accept(item));
        return row;
    }
}
