/*
 * Shows subscription packages in a vertical RecyclerView. onCreateView checks the three required
 * views, builds a TabsBinding and shows the loader while it scans the packages for an active one.
 * It then hands the full package list, the hasActivePackage flag and a FragmentHolder pointing
 * back at this fragment to SubscriptionAdapter, and hides the loader. onResume retitles the
 * toolbar "Select Your Subscription". The no-argument constructor leaves every injected field
 * null, so the list stays empty and the toolbar is untouched.
 */
package app.carwash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.ButtonLevel;
import app.dialogs.ItemViewState;
import androidx.viewbinding.ViewBindings;

import bindings.TabsBinding;

import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.ToolbarUpdater;
import com.torlarel.app.model.SubscriptionData;

import listeners.DiscountListener;

/**
 * SubscriptionListFragment is a Fragment class that represents the list of available subscription packages.
 */
public class SubscriptionListFragment extends Fragment {

    /**
     * Only PRIMARY yields the Default toolbar state in onResume; anything else, including null,
     * yields Pushed.
     */
    public ButtonLevel listMode;

    public TabsBinding binding;

    /**
     * Declared as DiscountListener, but the constructor can only assign a ToolbarUpdater here, and
     * onResume casts it back.
     */
    public DiscountListener navigator;

    public SubscriptionData subscriptionData;

    /**
     * The listener is stored but not handed on in this class; the adapter receives a
     * FragmentHolder wrapping this fragment instead.
     */
    public SubscriptionSelectionListener listener;

    /**
     * Set to true once any package is active and never reset, so it stays true if the view is
     * created again.
     */
    public boolean hasActivePackage = false;

    /** Required default constructor for fragment */
    public SubscriptionListFragment() {
    }

    /**
     * Constructor for creating a new instance of SubscriptionListFragment.
     * @param subscriptionData The data containing the list of subscription packages.
     * @param navigator The listener for updating the toolbar.
     * @param mode The mode of the button level.
     * @param listener The listener for selecting subscription packages.
     */
    public SubscriptionListFragment(final SubscriptionData subscriptionData,
                                    final ToolbarUpdater navigator,
                                    final ButtonLevel mode,
                                    final SubscriptionSelectionListener listener) {
        super();
        this.subscriptionData = subscriptionData;
        this.navigator = navigator;
        this.listMode = mode;
        this.listener = listener;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        // id tracks the lookup in progress so that the final exception names the missing view;
        // container comes from the com.instabug.all R class.
        int id = com.instabug.all.R.id.container;
        FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, com.instabug.all.R.id.container);
        if (frame != null) {
            id = R.id.loader;
            ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loader);
            if (loader != null) {
                id = R.id.recycler_view;
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                if (recycler != null) {
                    binding = new TabsBinding((FrameLayout)view, frame, loader, recycler, 2);
                    // frame is reused to hold the binding root, which is the inflated view itself.
                    frame = (FrameLayout) binding.getRoot();
                    ((ProgressBar)binding.loader).setVisibility(View.VISIBLE);
                    ((RecyclerView)binding.recyclerView).setHasFixedSize(true);
                    // Stops at the first active package. Only the four-argument constructor sets
                    // subscriptionData; without it the list is left empty.
                    if (subscriptionData == null) {
                        ((ProgressBar)binding.loader).setVisibility(View.GONE);
                        return frame;
                    }
                    for (final SubscriptionData.Packages packages : subscriptionData.packages) {
                        if (packages.getActive()) {
                            hasActivePackage = true;
                            break;
                        }
                    }
                    // The adapter gets the whole package list, active or not, together with the
                    // flag computed above.
                    final SubscriptionAdapter adapter = new SubscriptionAdapter(subscriptionData.packages, hasActivePackage, new FragmentHolder(this));
                    ((RecyclerView)binding.recyclerView).setAdapter(adapter);
                    ((RecyclerView)binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    ((RecyclerView)binding.recyclerView).setItemAnimator(new DefaultItemAnimator());
                    ((ProgressBar)binding.loader).setVisibility(View.GONE);
                    return frame;
                }
            }
        }
        // Thrown when container, loader or recycler_view is absent, naming the first one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skipped when no navigator was given.
        if (navigator != null) {
            ItemViewState state;
            if (listMode == ButtonLevel.PRIMARY) {
                state = ItemViewState.Default;
            } else {
                state = ItemViewState.Pushed;
            }
            ((ToolbarUpdater) navigator).updateToolbar(state, "Select Your Subscription");
        }
    }
}
