/*
 * Retrofit callback that passes the receipt items in a response to a paging load request, or null
 * on any failure, and shows an error dialog on the owner fragment's activity. Both kind values
 * take the same paths. In every branch onLoaded is called before any dialog appears.
 */
package app.carwash;

import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.ReceiptData;

import app.dialogs.DialogHelper;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import app.paging.LoadRequest;

public final class ReceiptResponseCallback implements Callback {
    public final int kind;
    public final PaymentTabsAdapter owner;
    public final LoadRequest callback;

    public ReceiptResponseCallback(PaymentTabsAdapter owner, LoadRequest callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int kind = this.kind;
        LoadRequest callback = this.callback;
        switch (kind) {
            case 0:
                // A response that is not successful delivers null and shows the error dialog,
                // as on failure.
                if (response.isSuccessful()) {
                    // A successful response must carry a body whose data is ReceiptData; its items
                    // list is passed on as it is, and a null body throws here before onLoaded
                    // runs.
                    callback.onLoaded(((ReceiptData) ((BaseResponse2) response.body()).getData()).items);
                } else {
                    callback.onLoaded(null);
                    DialogHelper.showErrorDialog(this.owner.fragment.getActivity(), response.message());
                }
                return;
            default:
                if (response.isSuccessful()) {
                    callback.onLoaded(((ReceiptData) ((BaseResponse2) response.body()).getData()).items);
                } else {
                    callback.onLoaded(null);
                    DialogHelper.showErrorDialog(this.owner.fragment.getActivity(), response.message());
                }
                return;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        int kind = this.kind;
        PaymentTabsAdapter owner = this.owner;
        LoadRequest callback = this.callback;
        switch (kind) {
            case 0:
                {
                    // Network and conversion errors end here: null goes to the load request first,
                    // then the throwable's message, which can be null, fills the error dialog.
                    callback.onLoaded(null);
                    String message = error.getMessage();
                    DialogHelper.showErrorDialog(owner.fragment.getActivity(), message);
                    return;
                }
            default:
                {
                    callback.onLoaded(null);
                    String message = error.getMessage();
                    DialogHelper.showErrorDialog(owner.fragment.getActivity(), message);
                    return;
                }
        }
    }
}
