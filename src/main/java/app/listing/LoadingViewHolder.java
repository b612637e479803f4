package app.listing;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


import com.GoodtoGo.finder.R;

/**
 * Holder for the loading row. It looks up the progress bar and the label.
 */
public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public final ProgressBar progressBar;
    /** The row's label, when the layout has one. */
    public final TextView loadingText;

    public LoadingViewHolder(View view) {
        super(view);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        this.loadingText = (TextView) view.findViewById(R.id.loadingText);
    }
}
