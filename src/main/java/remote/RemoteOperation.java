package remote;

import clients.ApiClient;

/**
 * A call on a remote Play services API: getPaymentData sends its request through the bound client
 * and completes sink (an app.task.ResultSink) with the answer; noop() is the call that asks
 * nothing of the service.
 */
public interface RemoteOperation {
    void getPaymentData(ApiClient client, Object sink);

    void noop();
}
