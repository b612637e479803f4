/*
 * Reads the stored push token and, only when it is non-empty, POSTs it as one request parameter to
 * the backend's push_token path; a successful reply sets the sent flag through the shared
 * dispatcher's preferences editor.
 */
package app.push;

import android.content.SharedPreferences;

import app.core7.TaskDispatcher;
import app.network2.NameValue;
import app.network2.NetworkRequest;
import app.network2.RequestBuilder;
import app.network2.RequestCallback;
import app.settings.ConfigUtils;
import com.instabug.library.networkv2.NetworkManager;

/**
 * Sends the stored push token to the SDK backend once; success marks it sent.
 */
public final class PushTokenSender {
    public static PushTokenSender instance;

    public void send() {
        String token = ConfigUtils.getPushToken();
        // A missing or empty token makes no request and leaves the sent flag as it was.
        if (token == null || token.isEmpty()) {
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.url = NetworkRequest.BASE_URL + "/push_token";
        builder.method = "POST";
        builder.addParameter(new NameValue(token, "push_token"));
        new NetworkManager().doRequestOnSameThread(1, new NetworkRequest(builder), new RequestCallback() {
            @Override
            public void onSucceeded(Object response) {
                TaskDispatcher dispatcher = TaskDispatcher.getInstance();
                // The flag is written only when the dispatcher exists and holds an editor;
                // otherwise the success leaves no record, and a later send() posts the token
                // again.
                if (dispatcher != null && dispatcher.secondary != null) {
                    ((SharedPreferences.Editor) dispatcher.secondary).putBoolean(ConfigUtils.PushTokenKeys.SENT, true).apply();
                }
            }

            @Override
            public void onFailed(Object error) {
                com.bumptech.glide.f_2.n("IBG-Chats", "Sending the push token failed", error instanceof Throwable ? (Throwable) error : null);
            }
        });
    }
}
