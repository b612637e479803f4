package app.carwash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A list of car-wash receipts that can be pulled to refresh. Its rows and their loading come from
 * the TabPageConfig it is given; refreshReceipts reloads them (after a receipt was e-mailed, for
 * instance).
 */
public final class ReceiptsFragment extends Fragment implements ReloadListener {
    /** Request code under which this screen starts work whose result reloads the receipts. */
    public static final int REQUEST_CODE = 1001;

    public final TabPageConfig adapter;
    public SwipeRefreshLayout refreshLayout;

    public ReceiptsFragment(TabPageConfig adapter) {
        this.adapter = adapter;
    }

    /**
     * For the system, which restores the fragment with this constructor: its page config can't be
     * saved, so the restored list stays empty and loads nothing until its host builds it again.
     */
    public ReceiptsFragment() {
        this(null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(requireContext());
        listView.setAdapter(this.adapter);
        this.refreshLayout = new SwipeRefreshLayout(requireContext());
        this.refreshLayout.addView(listView);
        this.refreshLayout.setOnRefreshListener(() -> {
            this.refreshLayout.setRefreshing(false);
            refreshReceipts();
        });
        return this.refreshLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.adapter != null) {
            refreshReceipts();
        }
    }

    /** Empties the list and loads the receipts again, showing the loading row meanwhile. */
    public final void refreshReceipts() {
        this.adapter.refresh(true, null);
    }

    @Override
    public final void reload() {
        refreshReceipts();
    }
}
