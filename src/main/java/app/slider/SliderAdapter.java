/*
 * RecyclerView adapter that shows each list element as text in an inflated slider item, held by a
 * SliderViewHolder. Each new item view gets a DispatchClickListener built from this adapter and
 * the code 16.
 */
package app.slider;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.GoodtoGo.finder.R;

import app.carwash.ReceiptCallbackDispatcher;
import app.camera.Helpers;
import app.ui3.DispatchClickListener;

import java.util.ArrayList;

public final class SliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items;
    public final ReceiptCallbackDispatcher listener;

    public SliderAdapter(ArrayList items, ReceiptCallbackDispatcher listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Each element is cast to CharSequence and each holder to SliderViewHolder, so the list must
     * hold text, and holders must come from onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((SliderViewHolder)viewHolder).textView.setText((CharSequence) items.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View view = Helpers.inflateView(recyclerView, R.layout.layout_slider_item, recyclerView, false);
        // The listener is attached once when the view is created, not at bind time, so a recycled
        // view keeps it.
        view.setOnClickListener(new DispatchClickListener(this, 16));
        return new SliderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return items != null ? items.size() : 0;
    }

}
