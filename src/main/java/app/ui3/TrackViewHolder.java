/*
 * Holds the label text and check mark views of one track row, looked up once by id when the holder
 * is built.
 */
package app.ui3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.GoodtoGo.finder.R;

import com.google.android.exoplayer2.util.Util;

public final class TrackViewHolder extends RecyclerView.ViewHolder {

  public final TextView trackLabel;
  public final View checkView;

  public TrackViewHolder(View itemView) {
    super(itemView);
    // Below API 26 the row is made focusable explicitly.
    if (Util.SDK_INT < 26) {
      itemView.setFocusable(true);
    }
    trackLabel = itemView.findViewById(R.id.exo_text);
    checkView = itemView.findViewById(R.id.exo_check);
  }
}
