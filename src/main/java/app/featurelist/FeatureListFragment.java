/*
 * Shows a page of feature requests loaded from the service. onCreateView builds a list with an
 * empty-state text and calls reload. reload sends a GET for page 1 with the sort and my-posts
 * flags as a task on a named executor. Its callbacks post the rows to the main thread, where show
 * replaces the adapter's contents. A failed request shows an empty list.
 */
package app.featurelist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.buffer.BufferFactory;
import app.network2.NameValue;
import app.network2.NetworkRequest;
import app.network2.RequestCallback;
import app.tabs.SortFragment;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;

import executor.ExecutorProvider;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One list page of the feature requests: all requests, or only the user's own ("my_posts"),
 * loaded from the feature requests service in the order the parent SortFragment chose (top rated
 * or recently updated). Each row shows the title and its vote count.
 */
public final class FeatureListFragment extends Fragment implements BufferFactory {
    /**
     * Bundle key read by isMyPosts; a missing argument or bundle counts as false.
     */
    static final String ARG_MY_POSTS = "my_posts";

    private ArrayAdapter<String> adapter;
    private TextView emptyView;
    /**
     * The request callbacks run away from the view code, so every view update is posted through
     * this main-looper handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static FeatureListFragment newInstance(boolean myPosts) {
        FeatureListFragment fragment = new FeatureListFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_MY_POSTS, myPosts);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.widget.FrameLayout root = new android.widget.FrameLayout(requireContext());
        ListView list = new ListView(requireContext());
        // The adapter has its own growable list, so show can clear it and add the new rows.
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        emptyView = new TextView(requireContext());
        emptyView.setText("No feature requests yet");
        emptyView.setVisibility(View.GONE);
        root.addView(list);
        // The empty text is added after the list, so the FrameLayout draws it over the list.
        root.addView(emptyView);
        // Each new view loads once. The adapter and empty view are assigned above, so they already
        // exist when a result is shown.
        reload();
        return root;
    }

    private boolean isMyPosts() {
        return getArguments() != null && getArguments().getBoolean(ARG_MY_POSTS, false);
    }

    private boolean isSortTopRated() {
        Fragment parent = getParentFragment();
        // The page is top rated unless the parent is a SortFragment whose sortIndex is not 0. With
        // no SortFragment parent it is top rated; with sortIndex 1, sort_top_votes is sent as
        // false.
        return !(parent instanceof SortFragment) || ((SortFragment) parent).sortIndex == 0;
    }

    /** Loads the first page again and replaces the rows with it. */
    @Override
    public void reload() {
        NetworkRequest request = new NetworkRequest();
        request.url = NetworkRequest.BASE_URL + "/feature_reqs";
        request.httpMethod = "GET";
        // Only the first page is asked for, so a result replaces the rows rather than adding to
        // them.
        request.addParam(new NameValue(1, "page"));
        request.addParam(new NameValue(isSortTopRated(), "sort_top_votes"));
        request.addParam(new NameValue(isMyPosts(), "my_posts"));
        ExecutorProvider.getExecutor("feature-requests-executor").execute(() -> new NetworkManager().doRequestOnSameThread(1, request, new RequestCallback() {
            @Override
            public void onSucceeded(Object response) {
                // parse runs here, before the post, so the main thread only gets the finished
                // rows.
                ArrayList<String> rows = parse(((RequestResponse) response).getResponseBody());
                mainHandler.post(() -> show(rows));
            }

            @Override
            public void onFailed(Object error) {
                android.util.Log.e("IBG-FR", "Loading feature requests failed: " + error);
                // A failure is shown like an empty result, so the empty text appears.
                mainHandler.post(() -> show(new ArrayList<>()));
            }
        }));
    }

    /**
     * Reads the "feature_reqs" array of the body's JSON object; a null body or a missing array
     * gives no rows. Each row is "title (likes)", so a title of "Dark mode" with likes_count 12
     * gives "Dark mode (12)", and missing fields give "" and 0. A JSONException keeps the rows
     * read before it.
     */
    static ArrayList<String> parse(Object body) {
        ArrayList<String> rows = new ArrayList<>();
        if (body == null) {
            return rows;
        }
        try {
            JSONArray items = new JSONObject(body.toString()).optJSONArray("feature_reqs");
            if (items == null) {
                return rows;
            }
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                rows.add(item.optString("title") + " (" + item.optInt("likes_count") + ")");
            }
        } catch (JSONException e) {
            android.util.Log.e("IBG-FR", "Parsing feature requests failed", e);
        }
        return rows;
    }

    private void show(ArrayList<String> rows) {
        // Skips results that arrive after the fragment is detached, or before a view has set up
        // the adapter.
        if (adapter == null || !isAdded()) {
            return;
        }
        adapter.clear();
        adapter.addAll(rows);
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
