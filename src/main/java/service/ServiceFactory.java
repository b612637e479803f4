package service;

import android.util.Log;

import app.model.ReadReceipt;
import app.network2.NameValue;
import app.network2.NetworkRequest;
import app.network2.RequestCallback;

import com.instabug.library.networkv2.NetworkManager;

import executor.ExecutorProvider;

/** Sends chat requests to the backend. */
public final class ServiceFactory {
    private static final ServiceFactory INSTANCE = new ServiceFactory();

    private ServiceFactory() {
    }

    public static ServiceFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Tells the backend, off the calling thread, that the message was read at receipt.readAt; a
     * receipt that did not go is kept for the next chat sync.
     */
    public static void sendReadReceipt(ReadReceipt receipt) {
        NetworkRequest request = new NetworkRequest();
        request.url = NetworkRequest.BASE_URL + "/chats/" + receipt.chatNumber + "/messages/" + receipt.messageId + "/read";
        request.httpMethod = "PUT";
        request.addParam(new NameValue(receipt.readAt, "read_at"));
        ExecutorProvider.getExecutor("chats-executor").execute(() -> new NetworkManager().doRequestOnSameThread(1, request, new RequestCallback() {
            @Override
            public void onSucceeded(Object response) {
                Log.d("IBG-Chats", "Read receipt sent for message " + receipt.messageId);
            }

            @Override
            public void onFailed(Object error) {
                Log.e("IBG-Chats", "Sending read receipt failed: " + error);
                // The next chat sync carries it instead.
                receipts.ReadReceiptStore.getInstance().add(receipt);
            }
        }));
    }
}
