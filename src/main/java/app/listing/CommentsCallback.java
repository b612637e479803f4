/*
 * Finishes one comment-page request for CommentAdapter: it first drops the adapter's trailing
 * loading row, then either appends the page and updates paging state, or marks the list as ended.
 */
package app.listing;

import com.torlarel.app.fragment.CouponDetailsFragment;
import com.torlarel.app.model.BaseData;
import com.torlarel.app.model.CommentData;
import com.torlarel.app.model.Comments;

import app.carwash.ReceiptCallbackDispatcher;
import app.dialogs.DialogHelper;
import errors.ErrorParser;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CommentsCallback implements Callback {
    public final CommentAdapter adapter;
    public final ReceiptCallbackDispatcher listener;

    public CommentsCallback(CommentAdapter commentAdapter, ReceiptCallbackDispatcher receiptCallbackDispatcher) {
        this.adapter = commentAdapter;
        this.listener = receiptCallbackDispatcher;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        this.adapter.removeLoadingItem();
        if (response.isSuccessful()) {
            Comments comments = (Comments) response.body();
            // A page shorter than the 20 requested sets reachedEnd, so getView asks for no more
            // pages.
            if (comments.getCommentData().size() < 20) {
                this.adapter.reachedEnd = true;
            }
            this.adapter.items.addAll(comments.getCommentData());
            // lastCount becomes the next offset; it is taken before any EMPTY row is added.
            this.adapter.lastCount = this.adapter.items.size();
            // With no comments at all, a single EMPTY row shows the empty-feed message.
            if (this.adapter.items.size() == 0) {
                this.adapter.items.add(new CommentData(BaseData.ListItemType.EMPTY));
                this.adapter.notifyDataSetChanged();
            }
            this.adapter.notifyDataSetChanged();
            this.adapter.isLoading = false;
            // The dispatcher's target is cast to CouponDetailsFragment and its pull-to-refresh
            // spinner is stopped.
            if (this.listener != null) {
                ((CouponDetailsFragment) this.listener.target).binding.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            return;
        }
        // An unsuccessful HTTP response ends paging and shows an error dialog with the status
        // parsed from the response.
        this.adapter.reachedEnd = true;
        this.adapter.isLoading = false;
        DialogHelper.showErrorDialog(this.adapter.context, ErrorParser.parse(response).getResponseStatus());
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // A network failure also ends paging, but without any dialog.
        this.adapter.removeLoadingItem();
        this.adapter.reachedEnd = true;
        this.adapter.isLoading = false;
    }
}
