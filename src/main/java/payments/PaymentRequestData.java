package payments;

import android.os.Parcel;

import com.google.android.gms.wallet.PaymentDataRequest;

/**
 * A payment-data request as it goes to the Google Pay service: the request's JSON.
 */
public final class PaymentRequestData {
    public final String json;

    public PaymentRequestData(PaymentDataRequest request) {
        this.json = request.toJson();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json);
    }
}
