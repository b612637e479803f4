package androidx.recyclerview.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui3.ActionClickListener;
import app.ui3.HandlerHolder;
import app.ui3.TrackSelection;
import app.ui3.TrackViewHolder;

import com.GoodtoGo.finder.R;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

/**
 * A player settings list of tracks. Row 0 is the subclass's own row (Auto or None, bound by m);
 * row n shows track e[n - 1], checked when it is selected under an override of its group.
 * Clicking a track row selects it (ActionClickListener action 0).
 */
public abstract class o0_2 extends RecyclerView.Adapter {
    public List e = new ArrayList();
    public final Object f;

    public o0_2(HandlerHolder owner) {
        this.f = owner;
    }

    @Override
    public int getItemCount() {
        return e.isEmpty() ? 0 : e.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
        return new TrackViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        f(holder, pos);
    }

    public void f(RecyclerView.ViewHolder holder, int pos) {
        l((TrackViewHolder) holder, pos);
    }

    /** Binds row pos; without a player nothing is bound. */
    public void l(TrackViewHolder vh, int pos) {
        Player player = ((HandlerHolder) f).player;
        if (player == null) {
            return;
        }
        if (pos == 0) {
            m(vh);
            return;
        }
        TrackSelection track = (TrackSelection) e.get(pos - 1);
        boolean overridden = player.getTrackSelectionParameters().overrides.containsKey(track.trackGroup.getMediaTrackGroup());
        boolean selected = overridden && track.trackGroup.isTrackSelected(track.trackIndex);
        vh.trackLabel.setText(track.label);
        vh.checkView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        vh.itemView.setOnClickListener(new ActionClickListener(this, player, track.trackGroup.getMediaTrackGroup(), track, 0));
    }

    /** Binds row 0. */
    public abstract void m(TrackViewHolder vh);

    /** Called with the label of the track just chosen. */
    public abstract void n(String label);
}
