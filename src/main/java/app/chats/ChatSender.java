package app.chats;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core7.AppSession;
import app.model.Chat;
import app.model.Message;
import app.model.SendState;
import app.network2.NameValue;
import app.network2.NetworkRequest;
import app.network2.RequestCallback;

/**
 * Sends the user's chat messages to the SDK backend: POST /chats/&lt;chat number&gt;/messages with
 * the message's body and time. The server's id replaces the local one and the message counts as
 * SYNCED; a message the server did not take stays READY_TO_BE_SENT for the next try.
 */
public final class ChatSender {
    private ChatSender() {
    }

    /** Sends message of chat on the calling thread and keeps the outcome in the chat store. */
    public static boolean send(Chat chat, Message message) {
        NetworkRequest request = new NetworkRequest();
        request.body = "/chats/" + chat.id + "/messages";
        request.httpMethod = "POST";
        String token = AppSession.getToken();
        request.addHeader(new NameValue(token == null ? "" : token, "IBG-APP-TOKEN"));
        JSONObject json = new JSONObject();
        try {
            json.put("body", message.body);
            json.put("messaged_at", message.messagedAt);
            json.put("local_id", message.id);
        } catch (JSONException e) {
            return false;
        }
        request.addParam(new NameValue(json, "message"));
        final AtomicBoolean sent = new AtomicBoolean(false);
        new NetworkManager().doRequestOnSameThread(1, request, new RequestCallback() {
            @Override
            public void onSucceeded(Object response) {
                Object body = ((RequestResponse) response).getResponseBody();
                try {
                    String id = new JSONObject(body != null ? body.toString() : "{}").optString("id", null);
                    if (id != null) {
                        message.id = id;
                    }
                } catch (JSONException e) {
                    com.bumptech.glide.f_2.n("IBG-BR", "Couldn't read the sent message's id", e);
                }
                message.sendState = SendState.SYNCED;
                sent.set(true);
            }

            @Override
            public void onFailed(Object error) {
                com.bumptech.glide.f_2.m("IBG-BR", "Sending message of chat " + chat.id + " failed: " + error);
            }
        });
        Throwables.getStore().save(chat.id, chat);
        return sent.get();
    }
}
