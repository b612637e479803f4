/*
 * Turns the owner's list of TrackEntry items into rows for one of two modes. In mode 0 the extra
 * row shows Auto, and in mode 1 it shows None. updateTracks stores the new list in e, then
 * refreshes either the owner's label slot 1 (mode 0) or its indicator icon and description (mode
 * 1). m binds the extra row, checks it when nothing is overridden or selected, and attaches a
 * DispatchClickListener of kind 0 or 2 that resets the player's track choice. In mode 1, l marks
 * each later row against the entry one index earlier.
 */
package app.ui3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.o0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.GoodtoGo.finder.R;

import java.util.List;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.source.TrackGroup;

public final class TrackOptionsAdapter extends o0_2 {
    public final HandlerHolder owner;
    /**
     * The two-argument constructor stores mode as given. The branches below test it against 1 in f
     * and l, and against 0 in m, n and updateTracks.
     */
    public int mode;

    public TrackOptionsAdapter(HandlerHolder owner, int mode) {
        super(owner);
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void f(RecyclerView.ViewHolder holder, int pos) {
        switch (mode) {
            case 1: // Text tracks
                l((TrackViewHolder) holder, pos);
                break;
            default: // Audio tracks
                l((TrackViewHolder) holder, pos);
                break;
        }
    }

    @Override
    public final void l(TrackViewHolder vh, int pos) {
        switch (mode) {
            case 1: // Text tracks - row 0 is the "None" option, so track rows are offset by one
                super.l(vh, pos);
                if (pos > 0) {
                    TrackEntry prevSelection = (TrackEntry) ((List) e).get(pos - 1);
                    boolean isPrevSelected = prevSelection.trackGroup.isTrackSelected(prevSelection.trackIndex);
                    vh.checkView.setVisibility(isPrevSelected ? View.VISIBLE : View.INVISIBLE);
                }
                break;
            default: // Audio tracks
                super.l(vh, pos);
                break;
        }
    }

    @Override
    public final void m(TrackViewHolder vh) {
        View itemView = vh.itemView;
        View checkView = vh.checkView;
        TextView label = vh.trackLabel;
        switch (mode) {
            case 0: // Audio tracks - shows "Auto" option
                label.setText(R.string.exo_track_selection_auto);
                Player player = owner.player;
                // getClass() forces a NullPointerException here if the owner has no player, before
                // its parameters are read.
                player.getClass();
                TrackSelectionParameters params = player.getTrackSelectionParameters();
                boolean isAutoSelected = !hasOverride(params);
                checkView.setVisibility(isAutoSelected ? View.VISIBLE : View.INVISIBLE);
                itemView.setOnClickListener(new DispatchClickListener(this, 0));
                break;

            default: // Text tracks - shows "None" option
                label.setText(R.string.exo_track_selection_none);
                
                // Check if any track is selected
                boolean isNoneSelected = true;
                // Stops at the first selected entry. An empty list leaves isNoneSelected true, so
                // the None row shows as checked.
                for (int i = 0; i < ((List) e).size(); i++) {
                    TrackEntry selection = (TrackEntry) ((List) e).get(i);
                    if (selection.trackGroup.isTrackSelected(selection.trackIndex)) {
                        isNoneSelected = false;
                        break;
                    }
                }
                checkView.setVisibility(isNoneSelected ? View.VISIBLE : View.INVISIBLE);
                itemView.setOnClickListener(new DispatchClickListener(this, 2));
                break;
        }
    }

    @Override
    public final void n(String label) {
        switch (mode) {
            case 0:
                owner.labels.values[1] = label;
                break;
            default:
                // nothing
                break;
        }
    }

    /**
     * Returns true as soon as any entry's media track group is a key in the parameters' overrides
     * map. An empty list returns false, so the Auto row counts as selected.
     */
    public final boolean hasOverride(TrackSelectionParameters trackParameters) {
        for (int i = 0; i < ((List) e).size(); i++) {
            TrackEntry selection = (TrackEntry) ((List) e).get(i);
            TrackGroup trackGroup = selection.trackGroup.getMediaTrackGroup();
            if (trackParameters.overrides.containsKey(trackGroup)) {
                return true;
            }
        }
        return false;
    }

    public final void updateTracks(List newTracks) {
        switch (mode) {
            case 0: // Audio tracks
                // In mode 0 the list is stored before the early returns below, so it is replaced
                // even when a label branch exits.
                e = newTracks;
                Player player = owner.player;
                player.getClass();
                TrackSelectionParameters params = player.getTrackSelectionParameters();
                
                // The label is chosen in order: None for an empty list, Auto when no entry is
                // overridden, otherwise the label of the first selected entry. If entries are
                // overridden but none is selected, slot 1 keeps its previous text.
                if (newTracks.isEmpty()) {
                    String none = owner.getResources().getString(R.string.exo_track_selection_none);
                    owner.labels.values[1] = none;
                    return;
                }
                
                if (!hasOverride(params)) {
                    String auto = owner.getResources().getString(R.string.exo_track_selection_auto);
                    owner.labels.values[1] = auto;
                    return;
                }
                
                for (int i = 0; i < newTracks.size(); i++) {
                    TrackEntry selection = (TrackEntry) newTracks.get(i);
                    if (selection.trackGroup.isTrackSelected(selection.trackIndex)) {
                        String label = selection.label;
                        owner.labels.values[1] = label;
                        return;
                    }
                }
                break;

            default: // Text tracks
                boolean hasSelection = false;
                // hasSelection becomes true at the first entry whose track is selected. An empty
                // list leaves it false.
                for (int i = 0; i < newTracks.size(); i++) {
                    TrackEntry selection = (TrackEntry) newTracks.get(i);
                    if (selection.trackGroup.isTrackSelected(selection.trackIndex)) {
                        hasSelection = true;
                        break;
                    }
                }

                ImageView indicator = owner.indicator;
                // With no indicator, the icon and description update is skipped, but the list is
                // still stored.
                if (indicator != null) {
                    indicator.setImageDrawable(hasSelection 
                        ? owner.selectedIcon 
                        : owner.unselectedIcon);
                    String desc = hasSelection 
                        ? owner.selectedDescription 
                        : owner.unselectedDescription;
                    owner.indicator.setContentDescription(desc);
                }
                // In mode 1 the new list is stored only after the indicator has been updated.
                e = newTracks;
                break;
        }
    }

    /**
     * The third argument is not read. This form always yields a mode of exactly 0 or 1.
     */
    public TrackOptionsAdapter(HandlerHolder owner, int mode, int ignored) {
        // Any mode other than 1 falls back to 0
        this(owner, mode != 1 ? 0 : 1);
    }
}
