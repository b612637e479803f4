/*
 * Shows a discount's comments as a paged list, fetching 20 at a time with the tracker's current
 * location. getView starts the next fetch as the user nears the end. loadComments appends a
 * LOADING placeholder and enqueues the call, and CommentsCallback later removes the placeholder,
 * appends the results and updates lastCount, reachedEnd and isLoading. Those two flags keep a
 * second request from starting while one is pending and stop paging after a short page. Tutorial
 * discounts get four canned comments instead.
 */
package app.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import com.GoodtoGo.finder.R;
import com.torlarel.app.listItem.CommentItem;
import com.torlarel.app.listItem.EmptyItem;
import com.torlarel.app.listItem.LoadingItem;
import com.torlarel.app.model.BaseData;
import com.torlarel.app.model.CommentData;
import com.torlarel.app.model.CommentUser;
import com.torlarel.app.model.DiscountData;

import app.api.ServiceFactory;
import app.carwash.ReceiptCallbackDispatcher;
import app.dialogs.AppConfig;
import app.dialogs.PrefsStore;
import app.dispatch4.DispatchTask;
import app.location.LocationTracker;
import app.network.BackendApi;
import app.network.ServiceHolder;

import java.util.ArrayList;

public final class CommentAdapter extends BaseAdapter {
    /**
     * True from when a request is enqueued until CommentsCallback handles its result; getView
     * starts no further page while it is set.
     */
    public boolean isLoading;
    public final LocationTracker locationProvider;
    public final Context context;
    public final DiscountData discount;
    public final ServiceHolder callback;
    public final LayoutInflater inflater;
    /**
     * Mixed rows: real comments plus LOADING or EMPTY placeholder CommentData, told apart by
     * getItemType.
     */
    public ArrayList items;
    /**
     * Offset for the next page request, set by CommentsCallback to the item count after each
     * successful page.
     */
    public int lastCount;
    /**
     * Set once a page returns fewer than 20 comments or a request fails; after that getView
     * requests no more pages.
     */
    public boolean reachedEnd = false;

    public CommentAdapter(FragmentActivity activity, LocationTracker locationTracker, DiscountData discountData, ServiceHolder networkViewModel) {
        this.locationProvider = locationTracker;
        this.context = activity;
        this.discount = discountData;
        locationTracker.getLatitude();
        locationTracker.getLongitude();
        this.callback = networkViewModel;
        this.items = new ArrayList();
        this.inflater = LayoutInflater.from(activity);
        // The mock comments use -1 ids and timestamps, and the constructor itself makes no network
        // request.
        if (discountData.isTutorialMock()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new CommentData(-1, new CommentUser(-1, "Alex R.", 1), 12, "If looks could kale...", "", false, -1L));
            arrayList.add(new CommentData(-1, new CommentUser(-1, "Sam T.", 1), 3, "That's a kale-er deal man", "", false, -1L));
            arrayList.add(new CommentData(-1, new CommentUser(-1, "Lee K.", -1), -2, "I like to put kale in my PBR", "", false, -1L));
            arrayList.add(new CommentData(-1, new CommentUser(-1, "Pat N. ", -1), -3, "Just had an idea: PBK. Pabst Blue Kale", "", false, -1L));
            this.items = arrayList;
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getCount() {
        ArrayList arrayList = this.items;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final CommentData getItem(int i) {
        // Positions at or past the end give null, which getView returns as a null row.
        if (i < this.items.size()) {
            return (CommentData) this.items.get(i);
        }
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewGroup rowView;
        // Load the next page when close to the end of the list
        if (this.items.size() - i < 16 && !this.isLoading && !this.reachedEnd) {
            loadComments(true, (ReceiptCallbackDispatcher) null);
        }
        if (getItem(i) == null) {
            return null;
        }
        switch (((CommentData) this.items.get(i)).getItemType()) {
            case LOADING:
                // A recycled view is reused only if it is already the right item class; otherwise
                // the matching layout is inflated without a parent.
                LoadingItem loadingItem = (view instanceof LoadingItem) ? (LoadingItem) view : (LoadingItem) this.inflater.inflate(R.layout.item_loading, (ViewGroup) null);
                loadingItem.showProgress();
                rowView = loadingItem;
                break;
            case EMPTY:
                EmptyItem emptyItem = (view instanceof EmptyItem) ? (EmptyItem) view : (EmptyItem) this.inflater.inflate(R.layout.item_empty, (ViewGroup) null);
                emptyItem.showHeaderAndDescription(this.context.getResources().getString(R.string.empty_comments_feed), "");
                rowView = emptyItem;
                break;
            default:
                CommentItem commentItem = view instanceof CommentItem ? (CommentItem) view : (CommentItem) this.inflater.inflate(R.layout.item_comment, (ViewGroup) null);
                CommentData commentData = (CommentData) getItem(i);
                if (commentData == null || commentData.getCommentUser() == null) {
                    commentItem.bindComment((CommentData) null, false, this.callback, (DispatchTask) null);
                } else {
                    // The second argument is true only when the comment's user id equals the id of
                    // the user stored in PrefsStore; the DispatchTask with code 27 carries this
                    // comment.
                    commentItem.bindComment(commentData, commentData.getCommentUser().getId() == PrefsStore.getUser().getUserData().getId(), this.callback, new DispatchTask(this, 27, commentData));
                }
                rowView = commentItem;
                break;
        }
        // The last row gets bottom padding equal to its top padding and every other row gets none;
        // both branches set it because recycled views keep the padding from their previous
        // position.
        if (i == getCount() - 1) {
            rowView.setPadding(rowView.getPaddingLeft(), rowView.getPaddingTop(), rowView.getPaddingRight(), rowView.getPaddingTop());
        } else {
            rowView.setPadding(rowView.getPaddingLeft(), rowView.getPaddingTop(), rowView.getPaddingRight(), 0);
        }
        return rowView;
    }

    /**
     * z adds a visible LOADING row first; the dispatcher, when given, goes to CommentsCallback so
     * a finished request can stop the fragment's swipe refresh.
     */
    public final void loadComments(boolean z, ReceiptCallbackDispatcher receiptCallbackDispatcher) {
        this.isLoading = true;
        if (z) {
            this.items.add(new CommentData(BaseData.ListItemType.LOADING));
            notifyDataSetChanged();
        }
        BackendApi backendApi = ServiceFactory.getApi();
        int id = AppConfig.storeData.getId();
        String id2 = this.discount.getId();
        LocationTracker locationTracker = this.locationProvider;
        // Asks for 20 comments starting at lastCount for the configured store and this discount;
        // latitude and longitude are narrowed to float for the call.
        backendApi.getDiscountComments(id, id2, (float) locationTracker.getLatitude(), (float) locationTracker.getLongitude(), 20, this.lastCount).enqueue(new CommentsCallback(this, receiptCallbackDispatcher));
    }

    /**
     * Removes only a trailing LOADING row, so a call with no such row leaves the list untouched.
     */
    public final void removeLoadingItem() {
        if (this.items.size() > 0 && ((CommentData) this.items.get(this.items.size() - 1)).getItemType() == BaseData.ListItemType.LOADING) {
            this.items.remove(this.items.size() - 1);
            notifyDataSetChanged();
        }
    }
}
