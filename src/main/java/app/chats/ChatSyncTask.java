package app.chats;

import android.content.Context;

import com.instabug.library.networkv2.NetworkManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.core7.AppSession;
import app.holder2.TaggedHolder;
import app.model.Chat;
import app.model.Direction;
import app.model.Message;
import app.model.ReadReceipt;
import app.model.SendState;
import app.network2.NameValue;
import app.network2.NetworkRequest;
import chats.ChatSync;
import executor.ExecutorProvider;
import receipts.ReadReceiptStore;
import scheduler.ScheduledTask;

/**
 * The chat sync with the SDK backend (POST /chats/sync), run when the chats screen opens and
 * then again when the server's ttl has passed. It tells the server the time of the newest message
 * the device holds from it (not the user's own), how many of those it holds and the read receipts
 * not sent yet; the answer (TaggedHolder kind 18) brings the messages the device lacks (all of
 * them, with code 203, when the count tells the server that the device missed one) and the time
 * of the next sync.
 */
public final class ChatSyncTask implements Runnable, ScheduledTask {
    private static ChatSyncTask instance;

    public final ChatSync state = new ChatSync();

    private ChatSyncTask() {
    }

    public static synchronized ChatSyncTask getInstance() {
        if (instance == null) {
            instance = new ChatSyncTask();
        }
        return instance;
    }

    /** Starts a sync on the chats executor, unless one is running or the SDK has no context. */
    @Override
    public void run() {
        Context context = core.Instabug.getContext();
        synchronized (state) {
            if (context == null || state.syncing) {
                return;
            }
            state.syncing = true;
        }
        ExecutorProvider.getExecutor("chats-executor").execute(() -> sync(context));
    }

    private void sync(Context context) {
        List receipts = ReadReceiptStore.getInstance().getAll();
        NetworkRequest request = new NetworkRequest();
        request.body = "/chats/sync";
        request.httpMethod = "POST";
        String token = AppSession.getToken();
        request.addHeader(new NameValue(token == null ? "" : token, "IBG-APP-TOKEN"));
        long newest = 0L;
        int count = 0;
        for (Object chat : Throwables.getStore().values()) {
            for (Object item : ((Chat) chat).messages) {
                Message message = (Message) item;
                // only what the server sent counts: the user's own messages (INBOUND) are not its
                if (message.sendState == SendState.SYNCED && message.direction != Direction.INBOUND) {
                    count++;
                    newest = Math.max(newest, message.messagedAt);
                }
            }
        }
        JSONArray read = new JSONArray();
        try {
            for (Object receipt : receipts) {
                read.put(new JSONObject(((ReadReceipt) receipt).toJson()));
            }
        } catch (JSONException e) {
            com.bumptech.glide.f_2.n("IBG-BR", "Couldn't write the read receipts", e);
        }
        request.addParam(new NameValue(newest, "last_message_messaged_at"));
        request.addParam(new NameValue(count, "messages_count"));
        request.addParam(new NameValue(read, "read_messages"));
        new NetworkManager().doRequestOnSameThread(1, request, new TaggedHolder(context, this, receipts, state, 18));
    }
}
