package app.listing;

import android.view.View;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;


import com.GoodtoGo.finder.R;

/**
 * Holder for the loading row. It only looks up the progress bar.
 */
public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public final ProgressBar progressBar;

    public LoadingViewHolder(View view) {
        super(view);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
    }
}
