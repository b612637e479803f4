package wallet;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import apiutil.GeometryUtil;
import app.task.ResultSink;

/**
 * Receives the answer of the Google Pay service to a payment-data request and completes
 * resultSink with it: the payment data's JSON on success, else the failure of its status.
 */
public final class PaymentDataCallback extends Binder {
    public final ResultSink resultSink;

    public PaymentDataCallback(ResultSink resultSink) {
        this.resultSink = resultSink;
    }

    /** The service answered: statusCode (0 success), its JSON answer and extras. */
    public void onPaymentData(int statusCode, String paymentDataJson, Bundle extras) {
        Status status = new Status(statusCode);
        if (status.isSuccess()) {
            resultSink.setResult(paymentDataJson);
        } else {
            resultSink.setException(GeometryUtil.toException(status));
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int statusCode = data.readInt();
        String json = data.readString();
        onPaymentData(statusCode, json, data.readBundle(getClass().getClassLoader()));
        return true;
    }
}
