package com.torlarel.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.GoodtoGo.finder.R;
import com.instabug.chat.ui.ChatActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chats.Throwables;
import app.model.Message;
import app.model.SendState;

/**
 * The chat: the SDK's chat screen opened on a chat (its "chat_number"), the user writes a message
 * and sends it to the SDK backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {
    private TestBackend backend;

    /** The test's backend calls end with it: an answer that came later would reach the next test. */
    @After
    public void finishCalls() {
        TestBackend.finishCalls();
    }

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        // the chat store outlives a test in this JVM: no chat of an earlier test is kept
        Throwables.getStore().clear();
    }

    static ChatActivity openChat(String number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chat_number", number);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.findViewById(R.id.instabug_edit_text_new_message) != null);
        return activity;
    }

    static void write(ChatActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.instabug_edit_text_new_message)).setText(text);
        activity.findViewById(R.id.instabug_btn_send).performClick();
    }

    static SendState stateOfFirstMessage(String number) {
        return ((Message) Throwables.getChat(number).messages.get(0)).sendState;
    }

    @Test
    public void messageIsSent() throws Exception {
        backend.route("POST chats/17/messages", "{\"id\":\"m-1\"}");
        ChatActivity activity = openChat("17");

        write(activity, "Is the car wash open on Sunday?");

        TestBackend.await(() -> backend.request("POST chats/17/messages") != null && stateOfFirstMessage("17") == SendState.SYNCED);
        JSONObject message = new JSONObject(backend.request("POST chats/17/messages").getBody().readUtf8()).getJSONObject("message");
        assertEquals("Is the car wash open on Sunday?", message.getString("body"));
        assertEquals("m-1", ((Message) Throwables.getChat("17").messages.get(0)).id);
        ListView list = activity.findViewById(R.id.instabug_lst_messages);
        assertEquals(1, list.getAdapter().getCount());
        // the compose bar stays at the bottom of the screen, under the messages, its button with its word
        TextView send = activity.findViewById(R.id.instabug_btn_send);
        assertEquals("Send", send.getText().toString());
        int[] at = new int[2];
        send.getLocationInWindow(at);
        assertTrue(at[1] > send.getRootView().getHeight() / 2);
    }

    @Test
    public void unsentMessageGoesWhenTheChatOpensAgain() throws Exception {
        backend.route("POST chats/17/messages", 500, "{}");
        write(openChat("17"), "Is the car wash open on Sunday?");
        TestBackend.await(() -> backend.request("POST chats/17/messages") != null);
        assertEquals(SendState.READY_TO_BE_SENT, stateOfFirstMessage("17"));

        backend.requests.clear();
        backend.route("POST chats/17/messages", "{\"id\":\"m-1\"}");
        openChat("17");

        TestBackend.await(() -> stateOfFirstMessage("17") == SendState.SYNCED);
        // sent once, not again with the message the screen holds
        assertEquals(1, backend.requests.stream()
                .filter(r -> r.getRequestUrl().encodedPath().endsWith("/chats/17/messages")).count());
    }
}
