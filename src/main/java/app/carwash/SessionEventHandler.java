package app.carwash;

import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.ReceiptData;

import app.api.ServiceFactory;
import app.listing.PageLoader;
import app.location.LocationTracker;
import app.paging.LoadRequest;
import app.paging.PageLoadCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the receipts of one tab of the car-wash receipts pager. kind 0 asks for the wash-code
 * receipts and kind 1 for the monthly-payment receipts.
 */
public final class SessionEventHandler implements PageLoader {
    public static final String TYPE_WASH_CODES = "wash_code";
    public static final String TYPE_PAYMENTS = "payment";

    public final int kind;
    public final PaymentTabsAdapter adapter;

    public SessionEventHandler(PaymentTabsAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void load(LoadRequest request) {
        final PageLoadCallback callback = (PageLoadCallback) request;
        // The coordinates are read from the activity's location provider when the page loads.
        LocationTracker location = ((NavigationBaseActivity) this.adapter.fragment.requireActivity()).locationProvider;
        String type = this.kind == 1 ? TYPE_PAYMENTS : TYPE_WASH_CODES;
        ServiceFactory.getInstance().getCarWashReceipts(type, location.getLatitude(), location.getLongitude())
                .enqueue(new Callback<BaseResponse2<ReceiptData>>() {
                    @Override
                    public void onResponse(Call<BaseResponse2<ReceiptData>> call, Response<BaseResponse2<ReceiptData>> response) {
                        // A failed response, or one without data, ends the page with no items.
                        ReceiptData data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                        callback.onLoaded(data != null ? data.items : null);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse2<ReceiptData>> call, Throwable t) {
                        callback.onLoaded(null);
                    }
                });
    }
}
