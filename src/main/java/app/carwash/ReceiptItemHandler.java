package app.carwash;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlarel.app.model.ReceiptData;

import app.databinding.ContentBinding;
import app.listing.DispatchingClickListener;

/**
 * Row of one receipt in a receipts list: shows its header and message, and hands a tap to the
 * handler.
 */
public final class ReceiptItemHandler extends RecyclerView.ViewHolder {
    /** View type of receipt rows in a list that mixes row types. */
    public static final int ITEM_TYPE = 1;

    /** Gets the receipt whose row was tapped. */
    public interface OnReceiptClickListener {
        void onItemClick(ReceiptData.Item item);
    }

    public final ContentBinding binding;
    public final OnReceiptClickListener handler;

    public ReceiptItemHandler(ContentBinding binding, OnReceiptClickListener handler) {
        super(binding.root);
        this.binding = binding;
        this.handler = handler;
    }

    public final void bind(ReceiptData.Item item) {
        if (this.binding.subjectText instanceof TextView) {
            ((TextView) this.binding.subjectText).setText(item.getHeader() != null ? item.getHeader() : item.getSentTitle());
        }
        if (this.binding.bodyText instanceof TextView) {
            ((TextView) this.binding.bodyText).setText(item.getMessage());
        }
        // Kind 1 of DispatchingClickListener forwards the tap to this handler.
        this.binding.root.setOnClickListener(new DispatchingClickListener(this, this.binding, item, 1));
    }
}
