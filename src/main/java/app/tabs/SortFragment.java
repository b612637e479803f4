package app.tabs;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import features.FeatureTabsHost;

/**
 * A feature-request screen whose lists can be sorted: sortIndex 0 is top rated, 1 recently
 * updated (sortTopRated says the same as a flag), and sortLabel shows the choice.
 */
public abstract class SortFragment extends Fragment implements FeatureTabsHost {
    public TextView sortLabel;
    public Boolean sortTopRated = Boolean.TRUE;
    public int sortIndex;

    /** Shows the lists in the chosen order (top rated when topRated, else recently updated). */
    public abstract void applySort(Boolean topRated);

    /** "Sort by: " followed by the label of the chosen order. */
    public final String getSortLabel(int labelRes) {
        return "Sort by: " + getString(labelRes);
    }
}
