package app.carwash;

import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.ReceiptData;

import app.dialogs.DialogHelper;

import network.ApiCall;
import retrofit2.Response;
import network.ResponseCallback;

import results.ValueCallback;

/**
 * Both kinds currently behave the same on success and on failure.
 */
public final class ReceiptResponseCallback implements ResponseCallback {
    public final int kind;
    public final PaymentTabsAdapter owner;
    public final ValueCallback callback;

    public ReceiptResponseCallback(PaymentTabsAdapter owner, ValueCallback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(ApiCall call, Response response) {
        int kind = this.kind;
        ValueCallback callback = this.callback;
        switch (kind) {
            case 0:
                // A response that is not successful delivers nothing, so the callback is never
                // called on that path.
                if (response.isSuccessful()) {
                    callback.deliver(((ReceiptData) ((BaseResponse2) response.body()).getData()).items);
                }
                return;
            default:
                if (response.isSuccessful()) {
                    callback.deliver(((ReceiptData) ((BaseResponse2) response.body()).getData()).items);
                }
                return;
        }
    }

    @Override
    public final void onFailure(ApiCall call, Throwable error) {
        int kind = this.kind;
        PaymentTabsAdapter owner = this.owner;
        ValueCallback callback = this.callback;
        switch (kind) {
            case 0:
                {
                    // null is delivered before the error dialog, so callers must accept a null
                    // list. The dialog message may also be null if the error carries none.
                    callback.deliver(null);
                    String message = error.getMessage();
                    DialogHelper.showErrorDialog(owner.fragment.getActivity(), message);
                    return;
                }
            default:
                {
                    callback.deliver(null);
                    String message = error.getMessage();
                    DialogHelper.showErrorDialog(owner.fragment.getActivity(), message);
                    return;
                }
        }
    }
}
