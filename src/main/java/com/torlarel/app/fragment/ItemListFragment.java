/*
 * Shows a list in a vertical RecyclerView. When both a RewardsListener and an item list were
 * passed in, onCreateView builds a ReproStepsAdapter around the listener, copies the items into it
 * and refreshes it. If either is null, the recycler view gets a layout manager but no adapter, so
 * nothing is shown. The fields are fixed at construction, so a fragment recreated through the
 * no-argument constructor shows an empty list.
 */
package com.torlarel.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.RewardsListener;
import app.bugreport.steps.ReproStepsAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.GoodtoGo.finder.R;

import java.util.ArrayList;
import java.util.List;

public final class ItemListFragment extends Fragment {
    public final RewardsListener dataSource;
    public final List items;

    public ItemListFragment() {
        // The framework uses this no-argument form when it recreates the fragment. Both fields are
        // then null.
        this(null, null);
    }

    public ItemListFragment(RewardsListener rewardsListener, List list) {
        this.dataSource = rewardsListener;
        this.items = list;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_recycler_view, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.recycler_view);
        // Throws if the layout lacks a view with id recycler_view.
        Intrinsics.checkNotNullExpressionValue(findViewById, "mView.findViewById(R.id.recycler_view)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RewardsListener rewardsListener = this.dataSource;
        if (rewardsListener != null) {
            if (this.items != null) {
                ReproStepsAdapter reproStepsAdapter = new ReproStepsAdapter(rewardsListener);
                recyclerView.setAdapter(reproStepsAdapter);
                List list = this.items;
                ArrayList arrayList = reproStepsAdapter.items;
                // Clearing first makes the adapter hold exactly the given items. Later changes to
                // the passed list are not reflected, because its elements are copied.
                arrayList.clear();
                arrayList.addAll(list);
                reproStepsAdapter.notifyDataSetChanged();
            }
        }
        return inflate;
    }
}
