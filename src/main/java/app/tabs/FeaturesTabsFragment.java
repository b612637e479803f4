/*
 * Builds its whole view in code: a clickable sort label, a TabLayout and a ViewPager stacked
 * vertically, with the pager filling the height that is left. Tapping the label opens a popup menu
 * with two checkable sort options, checked according to sortIndex, and a SortMenuListener handles
 * the menu's clicks. The pager's pages come from createTab through the adapter. applySort walks
 * the adapter's pages and reloads each feature list it finds.
 */
package app.tabs;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.featurelist.FeatureListFragment;

import com.google.android.material.tabs.TabLayout;
import com.instabug.featuresrequest.R;

import text.LabelFormatter;

/**
 * The feature-request lists: a sort choice above two tabs, "Features" (all requests) and "My
 * features" (the user's own). Choosing a sort reloads both lists.
 */
public final class FeaturesTabsFragment extends SortFragment {
    public ViewPager viewPager;
    public LoginTabsAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);

        TextView label = new TextView(requireContext());
        // Converts 12dp to pixels with the display density, so a density of 3 gives 36 px.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        label.setPadding(pad, pad, pad, pad);
        // A sortIndex of 0 shows the top-rated label and any other value shows the
        // recently-updated one; the text goes through LabelFormatter.shorten with 20.
        label.setText(LabelFormatter.shorten(20, getSortLabel(sortIndex == 0 ? R.string.sort_by_top_rated : R.string.sort_by_recently_updated)));
        label.setOnClickListener(this::showSortMenu);
        this.sortLabel = label;
        root.addView(label);

        TabLayout tabs = new TabLayout(requireContext());
        root.addView(tabs);

        ViewPager pager = new ViewPager(requireContext());
        // A ViewPager needs an id of its own so the child fragment manager can attach and restore
        // its page fragments.
        pager.setId(View.generateViewId());
        this.pagerAdapter = new LoginTabsAdapter(getChildFragmentManager(), this);
        pager.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(pager);
        this.viewPager = pager;
        // A height of 0 with weight 1 gives the pager all the height left after the label and the
        // tabs.
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    private void showSortMenu(View anchor) {
        PopupMenu menu = new PopupMenu(requireContext(), anchor);
        menu.getMenu().add(Menu.NONE, R.id.sortBy_topRated, 0, R.string.sort_by_top_rated).setCheckable(true).setChecked(sortIndex == 0);
        menu.getMenu().add(Menu.NONE, R.id.sortBy_recentlyUpdated, 1, R.string.sort_by_recently_updated).setCheckable(true).setChecked(sortIndex == 1);
        menu.setOnMenuItemClickListener(new SortMenuListener(this));
        menu.show();
    }

    /** Both lists load again in the order just chosen. */
    @Override
    public void applySort(Boolean topRated) {
        // Before onCreateView has run there is no adapter, so there is nothing to reload.
        if (pagerAdapter == null) {
            return;
        }
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment page = pagerAdapter.m(i);
            if (page instanceof FeatureListFragment) {
                ((FeatureListFragment) page).reload();
            }
        }
    }

    /** Page 0 lists all feature requests, page 1 the user's own. */
    @Override
    public Fragment createTab(int position) {
        return FeatureListFragment.newInstance(position == 1);
    }
}
