/*
 * Swipe-to-refresh listener shared by three fragments, with the fragment type chosen by mode. Mode
 * 0 reloads CouponDetailsFragment comments from scratch. Mode 1 asks GameFragment's view model to
 * load the game. Any other mode empties the inbox events and launches an inbox load. The fragment
 * passed in must match its mode, or the cast throws ClassCastException.
 */
package com.torlarel.app.fragment;

import androidx.fragment.app.Fragment;

import app.carwash.ReceiptCallbackDispatcher;
import app.core.AppUtils;
import app.game.GameFragment;
import app.inbox.InboxFragment;
import inbox.InboxLoadAction;
import app.listing.CommentAdapter;
import app.location.LocationTracker;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.torlarel.app.inbox.InboxViewModel;

import java.util.ArrayList;

public final class FragmentTask implements OnRefreshListener {
    public final Fragment fragment;
    public final int mode;

    public FragmentTask(int mode, Fragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        int mode = this.mode;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0:
                CouponDetailsFragment couponDetailsFragment = (CouponDetailsFragment) fragment;
                CommentAdapter commentAdapter = couponDetailsFragment.adapter;
                ReceiptCallbackDispatcher receiptCallbackDispatcher = new ReceiptCallbackDispatcher(couponDetailsFragment, 22);
                // The comment list is emptied and its paging counters reset before loadComments,
                // so the load starts from an empty list.
                commentAdapter.items = new ArrayList();
                commentAdapter.removeLoadingItem();
                commentAdapter.lastCount = 0;
                commentAdapter.reachedEnd = false;
                LocationTracker locationTracker = commentAdapter.locationProvider;
                locationTracker.getLatitude();
                locationTracker.getLongitude();
                commentAdapter.loadComments(false, receiptCallbackDispatcher);
                return;
            case 1:
                GameFragment gameFragment = (GameFragment) fragment;
                int initMarker = GameFragment.INIT_MARKER;
                AppUtils.requireNonNullParameter(gameFragment, "this$0");
                gameFragment.getViewModel().loadGame();
                return;
            default:
                InboxFragment inboxFragment = (InboxFragment) fragment;
                int requestCode = InboxFragment.REQUEST_CODE_UNUSED;
                AppUtils.requireNonNullParameter(inboxFragment, "this$0");
                InboxViewModel inboxViewModel = inboxFragment.getViewModel();
                // Events are emptied before the load starts, so the list is blank until new
                // results arrive.
                inboxViewModel.eventMutable.setValue(new ArrayList());
                inboxViewModel.inboxMutable.setValue(Boolean.TRUE);
                // The coroutine runs in the view model's scope, so it is cancelled when that view
                // model is cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(inboxViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InboxLoadAction(inboxViewModel, 10, null));
                return;
        }
    }
}
