package com.torlarel.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.GoodtoGo.finder.R;
import com.instabug.chat.ui.ChatActivity;
import com.torlarel.app.activity.SplashActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.chats.ChatSyncTask;
import app.chats.Throwables;
import app.model.Message;
import app.model.ReadReceipt;
import app.model.SendState;
import core.Instabug;
import receipts.ReadReceiptStore;

/**
 * The chat sync: the SDK's chats screen (as the new-messages notification opens it) syncs the
 * chats with the SDK backend; a reply the device lacked joins its chat and is listed, the chat
 * opens from the list with the reply, and the reply is reported read.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSyncJobTest {
    static final String REPLY = "{\"id\":\"s-1\",\"chat_id\":\"21\",\"sender_name\":\"Support\","
            + "\"body\":\"Your car wash is booked\",\"messaged_at\":1700000000}";

    private TestBackend backend;
    private Application app;

    /** The test's backend calls end with it: an answer that came later would reach the next test. */
    @After
    public void finishCalls() {
        TestBackend.finishCalls();
    }

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        TestBackend.await(() -> Instabug.isEnabled() && Instabug.getContext() != null);
        // the chat store and the receipts outlive a test in this JVM
        Throwables.getStore().clear();
        for (Object receipt : ReadReceiptStore.getInstance().getAll()) {
            ReadReceiptStore.getInstance().remove(((ReadReceipt) receipt).chatNumber);
        }
        TestBackend.await(() -> !ChatSyncTask.getInstance().state.syncing);
    }

    static ChatActivity open(Intent intent) {
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    static Message reply() {
        return (Message) Throwables.getChat("21").messages.get(0);
    }

    @Test
    public void syncedReplyIsListedOpenedAndReportedRead() throws Exception {
        backend.route("POST chats/sync", "{\"missing_messages\":[" + REPLY + "],\"ttl\":60}")
                .route("PUT chats/21/messages/s-1/read", "{}");
        ChatActivity activity = open(new Intent(app, ChatActivity.class));
        ListView chats = activity.findViewById(R.id.instabug_lst_chats);
        TestBackend.await(() -> chats.getAdapter().getCount() == 1);
        assertEquals("Conversations", ((TextView) activity.findViewById(R.id.instabug_fragment_title)).getText().toString());
        assertEquals(0, new JSONObject(backend.request("POST chats/sync").getBody().readUtf8()).getInt("messages_count"));
        // messaged_at is in seconds: the row shows the reply's day, Nov 14, 2023
        TextView time = chats.getAdapter().getView(0, null, chats).findViewById(R.id.instabug_txt_message_time);
        assertTrue(time.getText().toString(), time.getText().toString().contains("2023"));

        chats.performItemClick(chats.getAdapter().getView(0, null, chats), 0, 0);

        TestBackend.await(() -> activity.findViewById(R.id.instabug_lst_messages) != null
                && ((ListView) activity.findViewById(R.id.instabug_lst_messages)).getAdapter().getCount() == 1);
        TestBackend.await(() -> backend.request("PUT chats/21/messages/s-1/read") != null);
        assertTrue(reply().read);
        assertEquals("Your car wash is booked", reply().body);
    }

    @Test
    public void chatOpensFromTheListAfterTheScreenTurns() throws Exception {
        backend.route("POST chats/sync", "{\"missing_messages\":[" + REPLY + "],\"ttl\":60}")
                .route("PUT chats/21/messages/s-1/read", "{}");
        ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, new Intent(app, ChatActivity.class)).setup();
        TestBackend.await(() -> ((ListView) screen.get().findViewById(R.id.instabug_lst_chats)).getAdapter().getCount() == 1);

        // the device turns: a new screen shows the kept list
        ChatActivity turned = screen.recreate().get();
        ListView chats = turned.findViewById(R.id.instabug_lst_chats);
        TestBackend.await(() -> chats.getAdapter().getCount() == 1);
        chats.performItemClick(chats.getAdapter().getView(0, null, chats), 0, 0);

        TestBackend.await(() -> turned.findViewById(R.id.instabug_lst_messages) != null
                && ((ListView) turned.findViewById(R.id.instabug_lst_messages)).getAdapter().getCount() == 1);
    }

    @Test
    public void unsentReadReceiptGoesWithTheNextSyncAndAKnownReplyIsNotAddedAgain() throws Exception {
        backend.route("POST chats/sync", "{\"missing_messages\":[" + REPLY + "],\"ttl\":60}")
                .route("PUT chats/21/messages/s-1/read", 500, "{}");
        open(new Intent(app, ChatActivity.class));
        TestBackend.await(() -> Throwables.getChat("21") != null);
        TestBackend.await(() -> !ChatSyncTask.getInstance().state.syncing);
        // the chat opened from the notification of its reply
        open(new Intent(app, ChatActivity.class).putExtra("chat_number", "21"));
        TestBackend.await(() -> ReadReceiptStore.getInstance().getAll().size() == 1
                && !ChatSyncTask.getInstance().state.syncing);

        backend.requests.clear();
        open(new Intent(app, ChatActivity.class));

        TestBackend.await(() -> backend.request("POST chats/sync") != null && ReadReceiptStore.getInstance().getAll().isEmpty());
        JSONObject receipt = new JSONObject(backend.request("POST chats/sync").getBody().readUtf8())
                .getJSONArray("read_messages").getJSONObject(0);
        assertEquals("s-1", receipt.getString("message_id"));
        assertEquals(1, Throwables.getChat("21").messages.size());
    }

    @Test
    public void replyThatComesWhileTheChatIsOpenIsShownInIt() throws Exception {
        backend.route("POST chats/sync", "{\"missing_messages\":[],\"ttl\":60}")
                .route("PUT chats/21/messages/s-1/read", "{}");
        ChatActivity activity = open(new Intent(app, ChatActivity.class).putExtra("chat_number", "21"));
        TestBackend.await(() -> backend.request("POST chats/sync") != null && !ChatSyncTask.getInstance().state.syncing);
        ListView messages = activity.findViewById(R.id.instabug_lst_messages);
        assertEquals(0, messages.getAdapter().getCount());

        // the next sync, while the chat is still open, brings support's reply
        backend.route("POST chats/sync", "{\"missing_messages\":[" + REPLY + "],\"ttl\":60}");
        ChatSyncTask.getInstance().run();

        TestBackend.await(() -> messages.getAdapter().getCount() == 1);
        TestBackend.await(() -> backend.request("PUT chats/21/messages/s-1/read") != null);
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        // a sync asked for while one runs is skipped: the next one starts once this one is done
        TestBackend.await(() -> !ChatSyncTask.getInstance().state.syncing);

        // a reply to another chat, while this one is open: the notification tells of it
        backend.route("POST chats/sync", "{\"missing_messages\":[" + REPLY.replace("s-1", "s-2").replace("\"21\"", "\"22\"") + "],\"ttl\":60}");
        ChatSyncTask.getInstance().run();
        TestBackend.await(() -> shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size() == 1);
        assertEquals(1, messages.getAdapter().getCount());
    }

    @Test
    public void syncAsksAfterTheNewestReplyNotTheUsersOwnMessage() throws Exception {
        backend.route("POST chats/sync", "{\"missing_messages\":[" + REPLY + "],\"ttl\":60}")
                .route("PUT chats/21/messages/s-1/read", "{}").route("POST chats/21/messages", "{\"id\":\"m-2\"}");
        ChatActivity activity = open(new Intent(app, ChatActivity.class).putExtra("chat_number", "21"));
        TestBackend.await(() -> Throwables.getChat("21") != null && !ChatSyncTask.getInstance().state.syncing);
        // the user answers the reply; the message is newer than the reply
        ChatJobTest.write(activity, "Can it be Friday instead?");
        TestBackend.await(() -> Throwables.getChat("21").messages.size() == 2
                && ((Message) Throwables.getChat("21").messages.get(1)).sendState == SendState.SYNCED);

        Message heldReply = reply();
        backend.requests.clear();
        // the server tells that the device missed a reply: all its replies come again, with code 203
        backend.route("POST chats/sync", 203, "{\"missing_messages\":[" + REPLY + "],\"ttl\":60}");
        ChatSyncTask.getInstance().run();

        TestBackend.await(() -> Throwables.getChat("21").messages.stream().noneMatch(m -> m == heldReply));
        JSONObject sync = new JSONObject(backend.request("POST chats/sync").getBody().readUtf8());
        assertEquals(1700000000L, sync.getLong("last_message_messaged_at"));
        assertEquals(1, sync.getInt("messages_count"));
        // the reply once, and the user's own message kept
        assertEquals(2, Throwables.getChat("21").messages.size());
        // the chats list shows the user's last message under the other side's name
        ListView chats = open(new Intent(app, ChatActivity.class)).findViewById(R.id.instabug_lst_chats);
        TestBackend.await(() -> chats.getAdapter().getCount() == 1);
        android.view.View row = chats.getAdapter().getView(0, null, chats);
        assertEquals("Support", ((TextView) row.findViewById(R.id.instabug_txt_message_sender)).getText().toString());
        assertEquals("Can it be Friday instead?", ((TextView) row.findViewById(R.id.instabug_txt_message_snippet)).getText().toString());
    }

    @Test
    public void replyInTheSessionIsToldByANotificationThatOpensTheChats() throws Exception {
        AppScreens.routeNewUserStart(backend, "{\"data\":{}}")
                .route("POST chats/sync", "{\"missing_messages\":[" + REPLY + "],\"ttl\":60}");
        // the app comes to the front: a session starts, and the chats are synced in it
        Robolectric.buildActivity(SplashActivity.class).setup();

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        TestBackend.await(() -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New reply from Support", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(ChatActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
