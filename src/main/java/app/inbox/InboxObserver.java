/*
 * One-argument observer for inbox data whose constructor code picks the reaction. Code 0 sets the
 * pull-to-refresh spinner, code 1 shows or hides the empty text, and code 2 stores the unread
 * count on the navigation activity. Any other code shows or hides the toolbar delete-all icon and
 * submits the list to the adapter. transform casts its argument to the type that code expects and
 * returns Unit when it completes; a missing binding or adapter ends in throwUninitialized.
 */
package app.inbox;

import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.Transformer;
import app.core.AppUtils;
import app.databinding.TabsBinding;
import app.databinding.ToolbarBinding2;
import listeners.DiscountListener;

import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.activity.ToolbarUpdater;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class InboxObserver extends Lambda implements Transformer {

    public final InboxFragment fragment;

    public final int code;

    public InboxObserver(InboxFragment fragment, int code) {
        // Arity 1 for the Kotlin Lambda base, matching transform's single argument.
        super(1);

        this.code = code;
        this.fragment = fragment;
    }

    /**
     * Only reached from transform with codes 0 and 1, so the default branch here serves code 1.
     */
    public final void applyState(Boolean state) {
        int type = this.code;

        InboxFragment inboxFragment = this.fragment;

        switch (type) {
            default :

                TabsBinding binding;
                TextView textView;
                int value;

                binding = inboxFragment.binding;

                if (binding != null) {
                    textView = (TextView) binding.emptyView;

                    AppUtils.requireNonNullConcat(textView, "binding.tvEmpty");
                    AppUtils.requireNonNullConcat(state, "it");

                    // True gives VISIBLE (0) and false gives GONE (8), so the hidden empty text
                    // takes no room in the layout.
                    value = state ? 0 : 8;
                    textView.setVisibility(value);
                } else {
                    AppUtils.throwUninitialized("binding");
                    // throwUninitialized is expected to throw; throw null keeps the branch from
                    // falling through, and it would raise NullPointerException if that call ever
                    // returned.
                    throw null;
                }

                break;

            case 0 :

                TabsBinding binding1 = inboxFragment.binding;

                if (binding1 != null) {
                    SwipeRefreshLayout rootView = (SwipeRefreshLayout) binding1.swipeRefresh;

                    AppUtils.requireNonNullConcat(state, "it");

                    rootView.setRefreshing(state);
                } else {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }

                break;
        }
    }

    @Override
    public final Object transform(Object object) {
        Unit unit = Unit.INSTANCE;

        int code = this.code;
        InboxFragment context = this.fragment;

        switch (code) {
            case 0 :
                applyState((Boolean) object);
                break;

            case 1 :
                applyState((Boolean) object);
                break;

            case 2 :

                Integer count;
                ToolbarUpdater navigator;

                count = (Integer) object;
                // The listener is cast to ToolbarUpdater. With no discountListener the count is
                // dropped, and nothing redraws the toolbar from this branch.
                navigator = (ToolbarUpdater) context.discountListener;

                if (navigator != null) {
                    AppUtils.requireNonNullConcat(count, "it");

                    int intValue = count;
                    navigator.activity.unreadMessageCount = intValue;
                }

                break;

            default :

                // Codes other than 0, 1 and 2 land here. The list reaches the adapter even when
                // the listener is null, so an empty list still clears the rows.
                List items = (List) object;
                DiscountListener listener = context.discountListener;

                if (listener != null) {
                    AppUtils.requireNonNullConcat(items, "it");
                    boolean notEmpty = !((Collection) items).isEmpty();

                    ToolbarBinding2 binding = ((ToolbarUpdater) listener).activity.toolbar.binding;

                    if (binding != null) {
                        // The toolbar's delete-all button (the one that calls
                        // onDeleteNotificationsClick) turns INVISIBLE (4) when the list is empty,
                        // keeping its space.
                        int visibility = notEmpty ? 0 : 4;
                        binding.ivNotification.setVisibility(visibility);
                    } else {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                }

                ListAdapter adapter = context.adapter;
                if (adapter != null) {
                    // submitList lets ListAdapter diff the new list against the current one with
                    // its DiffUtil callback.
                    adapter.submitList(items);
                    break;
                } else {
                    AppUtils.throwUninitialized("mAdapter");
                    throw null;
                }
        }

        return unit;
    }
}
