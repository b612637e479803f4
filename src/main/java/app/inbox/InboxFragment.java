/*
 * Shows the inbox as a swipe-to-refresh, paginated list backed by an InboxViewModel that is
 * resolved lazily on first access. onCreateView inflates the layout and fills the binding.
 * onViewCreated stores the inbox type in the view model, raises its loading flag and launches the
 * first load. It then wires the list, refresh and scroll listeners and subscribes to four
 * live-data streams. onResume pushes a toolbar state chosen from navigationMode to the attached
 * listener.
 */
package app.inbox;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyKt;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.r1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.injection.BaseHiltFragment;

import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.ToolbarUpdater;
import com.torlarel.app.fragment.FragmentTask;
import com.torlarel.app.inbox.InboxViewModel;

import databinding.TabsBinding;

import kotlin.jvm.internal.Reflection;

import app.discount.ui.CallbackObserver;
import app.discount.ui.FragmentDefaultFactoryProvider;
import app.discount.ui.OwnerCreationExtrasProvider;
import app.discount.ui.OwnerViewModelStoreProvider;

import listeners.DiscountListener;

import logging.LogHolder;

import nav.Navigator;

import app.game.PaginationScrollListener;

import producers.OwnerProducer;

import app.dialogs.AppConfig;
import app.dialogs.ButtonLevel;
import app.dialogs.ItemViewState;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class InboxFragment extends BaseHiltFragment {
    public static final int REQUEST_CODE_UNUSED = 0;
    public TabsBinding binding;
    public Navigator navigator;
    public NotificationAdapter adapter;
    public final ViewModelLazy viewModel;
    public DiscountListener discountListener;
    /**
     * Read only in onViewCreated, so it must be assigned before the view is created to affect the
     * loaded inbox.
     */
    public int inboxType;

    /**
     * PRIMARY selects the Default toolbar state; any other value, null included, selects Pushed.
     */
    public ButtonLevel navigationMode;

    @Override 
    public final void onResume() {
        super.onResume();
        // The listener must also implement ToolbarUpdater, since it is cast without a check; with
        // no listener the toolbar is left untouched.
        if (this.discountListener != null) {
            ItemViewState state = this.navigationMode == ButtonLevel.PRIMARY ? ItemViewState.Default : ItemViewState.Pushed;
            DiscountListener listener = this.discountListener;
            if (listener != null) {
                ((ToolbarUpdater) listener).updateToolbar(state, "Inbox");
            }
        }
    }

    public InboxFragment() {
        super(20);
        r1_2 ownerProducer = new r1_2(3, this);
        // The owner is resolved lazily and without synchronization (NONE), so it must be first
        // touched on a single thread; the store, factory and extras providers below all share this
        // one lazy owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerProducer, 3));
        this.viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(InboxViewModel.class),
            new OwnerViewModelStoreProvider(owner, 2),
            new FragmentDefaultFactoryProvider(this, owner, 2),
            new OwnerCreationExtrasProvider(owner, 2)
        );
    }

    public final InboxViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy providers; later calls
        // return the same instance.
        return (InboxViewModel)this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The type and the loading flag are written to the view model before the load job below is
        // started.
        this.getViewModel().type.setValue(this.inboxType);
        ((RecyclerView)this.binding.listView).setHasFixedSize(true);
        this.getActivity();
        // The same layout manager is given to the RecyclerView and to the pagination listener, so
        // the listener reads positions from the list it watches.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        LogHolder.logger.f(new Object[0]);
        InboxViewModel viewModel1 = this.getViewModel();
        viewModel1.inboxMutable.setValue(Boolean.TRUE);
        // The job runs in the view model's scope, so it is cancelled when the view model is
        // cleared, not when the view is destroyed; since this runs on every view creation,
        // returning to the fragment starts a fresh load.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new inbox.InboxLoadAction(viewModel1, 10, null));
        ((SwipeRefreshLayout)this.binding.refreshView).setColorSchemeColors(Color.parseColor(AppConfig.primaryColor));
        ((SwipeRefreshLayout)this.binding.refreshView).setOnRefreshListener(new FragmentTask(2, this));
        // A new adapter is built for each view, so list contents come only from the observers
        // below.
        this.adapter = new NotificationAdapter(new InboxListener(this));
        ((RecyclerView)this.binding.listView).setLayoutManager(linearLayoutManager);
        ((RecyclerView)this.binding.listView).setAdapter(this.adapter);
        ((RecyclerView)this.binding.listView).addOnScrollListener(new PaginationScrollListener(linearLayoutManager, this));
        // The second argument, 0 to 3, picks which InboxObserver branch handles inbox, items,
        // message and event.
        this.getViewModel().inbox.observe(this.getViewLifecycleOwner(), new CallbackObserver(2, new InboxObserver(this, 0)));
        // Observers are tied to the view lifecycle owner, so they are removed with the view and
        // are not stacked when it is recreated.
        this.getViewModel().items.observe(this.getViewLifecycleOwner(), new CallbackObserver(2, new InboxObserver(this, 1)));
        this.getViewModel().message.observe(this.getViewLifecycleOwner(), new CallbackObserver(2, new InboxObserver(this, 2)));
        this.getViewModel().event.observe(this.getViewLifecycleOwner(), new CallbackObserver(2, new InboxObserver(this, 3)));
    }

    @Override 
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of the layout must be a SwipeRefreshLayout, because it is cast to one below;
        // attachToRoot is false because the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_inbox, container, false);
        // Starts as the list's id so the error names it if the first lookup fails; it is replaced
        // by the empty-text id if only the second lookup fails.
        int missingId = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView != null) {
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)view;
            TextView emptyView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_empty);
            if (emptyView != null) {
                // The root is passed twice, as the binding's root and as its refresh view used in
                // onViewCreated.
                this.binding = new TabsBinding(
                    swipeRefreshLayout, 
                    recyclerView, 
                    swipeRefreshLayout, 
                    emptyView, 
                    1
                );
                return swipeRefreshLayout;
            }
            missingId = R.id.tv_empty;
        }
        // The numeric id is turned into its resource name so the exception message names the
        // missing view.
        String orThrow = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(orThrow));
    }
}
