package app.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ProgressBinding;
import app.listing.DispatchingClickListener;

import com.GoodtoGo.finder.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.torlarel.app.store.StoreDataViewModel;

import listeners.DiscountListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Store filters: a search radius, a zip code, a store number and the option sections that the
 * store map data lists. Apply (DispatchingClickListener) hands the choice to the shared
 * StoreDataViewModel, which reloads the stores.
 */
public final class FilterFragment extends Fragment {

    public static final int INITIAL_STATE = 0;

    /** DispatchingClickListener's kind for applying the filters. */
    private static final int APPLY_FILTERS = 10;

    public final DiscountListener listener;
    public ProgressBinding binding;
    public LinearLayout sectionContainer;

    /** Radius label shown in the dropdown to the value the backend takes, in miles. */
    public final LinkedHashMap<String, String> milesList = new LinkedHashMap<>();
    /** Filter id to (option id to whether it is checked), filled as options are ticked. */
    public final LinkedHashMap filterIdMap = new LinkedHashMap();

    public FilterFragment(DiscountListener listener) {
        this.listener = listener;
        milesList.put("5 miles", "5");
        milesList.put("10 miles", "10");
        milesList.put("25 miles", "25");
        milesList.put("50 miles", "50");
    }

    /**
     * The filter screen's link back to the screen that opened it. Its refreshListener runs once the
     * filters are applied: it closes the filters, so the store screen shows the reloaded stores.
     */
    public final HostCallback getHostCallback() {
        return new HostCallback(this);
    }

    /** See {@link #getHostCallback()}. */
    public static final class HostCallback {
        public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener;

        HostCallback(FilterFragment fragment) {
            this.refreshListener = () -> {
                if (fragment.isAdded()) {
                    fragment.getParentFragmentManager().popBackStack();
                }
            };
        }
    }

    /**
     * The store view model shared with the other store screens of the activity.
     */
    public StoreDataViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(StoreDataViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        binding = new ProgressBinding(view, view.findViewById(R.id.dropdown), view.findViewById(R.id.zipCode),
                view.findViewById(R.id.storeNumber));
        sectionContainer = view.findViewById(R.id.sectionContainer);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) binding.dropdown;
        dropdown.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1,
                new ArrayList<>(milesList.keySet())));
        // The map's default radius (the smallest) shows until an applied radius replaces it, so an
        // apply without picking one sends that radius.
        dropdown.setText(milesList.keySet().iterator().next(), false);
        StoreDataViewModel viewModel = getViewModel();
        // The sections are rebuilt for each store map result, and the inputs follow the filters
        // that were applied last.
        viewModel.filterResults.observe(getViewLifecycleOwner(),
                data -> new FilterSectionBuilder(this, milesList, 1).invoke(data));
        viewModel.storeList.observe(getViewLifecycleOwner(),
                applied -> new FilterSectionBuilder(this, milesList, 0).invoke(applied));
        view.findViewById(R.id.applyButton).setOnClickListener(
                new DispatchingClickListener(this, milesList, filterIdMap, APPLY_FILTERS));
    }
}
