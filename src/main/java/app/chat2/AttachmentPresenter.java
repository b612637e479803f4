package app.chat2;

import android.os.Handler;
import android.os.Looper;

import app.chats.ChatSender;
import chat.ChatState;
import app.chats.Throwables;
import app.config.ConfigUtils;
import app.identity.UserIdentity;
import app.model.AttachmentData;
import app.model.Chat;
import app.model.ChatStatus;
import app.model.Direction;
import app.model.Message;
import app.model.MessageAttachment;
import app.model.MessageType;
import app.model.SendState;
import executor.ExecutorProvider;

import mvp.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the conversation screen of one chat: refresh reads the chat's messages from the chat
 * cache and hands them to the screen as rows (a text row per message body, a row per attachment);
 * sendMessage adds the user's message to the chat and sends it, and messages that could not be
 * sent before go again when the screen opens. While the screen is resumed, the replies that a
 * sync brings to the chat are shown as they come.
 */
public class AttachmentPresenter extends Presenter implements messaging.NewMessagesListener {
    public final String chatNumber;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AttachmentPresenter(AttachmentView view, String chatNumber) {
        super(view);
        this.chatNumber = chatNumber;
    }

    /** Shows the chat's current messages; an unknown chat shows none. */
    public void refresh() {
        AttachmentView view = (AttachmentView) viewReference.get();
        if (view == null) {
            return;
        }
        Chat chat = Throwables.getChat(chatNumber);
        ArrayList messages = chat != null && chat.messages != null ? new ArrayList(chat.messages) : new ArrayList();
        view.showMessages(rows(messages));
    }

    /**
     * The user sees the chat: its messages not read yet count as read, and the newest of them is
     * reported read to the backend (the message seen synchronizer, NetworkLogTask kind 1).
     */
    public void markRead() {
        Chat chat = Throwables.getChat(chatNumber);
        if (chat == null) {
            return;
        }
        ArrayList unread = new ArrayList();
        Message newest = null;
        for (Object item : new ArrayList(chat.messages)) {
            Message message = (Message) item;
            if (!message.read) {
                message.read = true;
                unread.add(message);
                if (newest == null || message.messagedAt >= newest.messagedAt) {
                    newest = message;
                }
            }
        }
        if (newest != null) {
            Throwables.getStore().save(chat.id, chat);
            app.apm.NetworkLogTask seen = new app.apm.NetworkLogTask(new ChatState(0, unread), newest);
            ExecutorProvider.execute(seen::run);
        }
    }

    /**
     * Messages that a sync brought while the chat is open (the screen listens from its resume to
     * its pause): those of this chat are shown at once, and read; the others are handed back for
     * the listeners behind this screen (the chats list, or the notification).
     */
    @Override
    public List onNewMessagesReceived(List newMessages) {
        ArrayList others = new ArrayList();
        for (Object item : newMessages) {
            if (chatNumber == null || !chatNumber.equals(((Message) item).chatId)) {
                others.add(item);
            }
        }
        if (others.size() < newMessages.size()) {
            markRead();
            refresh();
        }
        return others;
    }

    /** The rows that the message list shows for messages. */
    static ArrayList rows(ArrayList messages) {
        ArrayList rows = new ArrayList();
        for (Object item : messages) {
            Message message = (Message) item;
            boolean mine = message.direction == Direction.INBOUND;
            if (message.body != null && !message.body.isEmpty()) {
                AttachmentData row = new AttachmentData();
                row.type = MessageType.MESSAGE;
                row.isMine = mine;
                row.date = message.messagedAt;
                row.body = message.body;
                rows.add(row);
            }
            for (MessageAttachment attachment : message.attachments) {
                String type = attachment.type != null ? attachment.type : "";
                AttachmentData row = new AttachmentData();
                row.type = type.contains("video") ? MessageType.VIDEO
                        : type.contains("audio") ? MessageType.AUDIO : MessageType.IMAGE;
                row.isMine = mine;
                row.date = message.messagedAt;
                row.localPath = attachment.localPath;
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Adds the user's message to the chat (made in the chat store when this device has none of
     * its messages yet) and sends it on the SDK's executor; a blank message is not sent.
     */
    public void sendMessage(String body) {
        if (body == null || body.trim().isEmpty() || chatNumber == null) {
            return;
        }
        Message message = new chats.ChatMessage(UserIdentity.getId(), UserIdentity.getName(), ConfigUtils.getDefaults());
        message.chatId = chatNumber;
        message.body = body.trim();
        message.createdAt = System.currentTimeMillis() / 1000L;
        message.messagedAt = message.createdAt;
        message.direction = Direction.INBOUND;
        message.read = true;
        message.sendState = SendState.READY_TO_BE_SENT;
        Chat chat = Throwables.getChat(chatNumber);
        if (chat == null) {
            chat = new chats.Chat(chatNumber);
            chat.state = ChatStatus.SENT;
        }
        chat.messages.add(message);
        Throwables.getStore().save(chat.id, chat);
        refresh();
        send(chat);
    }

    /** Sends the chat's messages still waiting, then shows the chat as it now is. */
    public void sendPending() {
        Chat chat = Throwables.getChat(chatNumber);
        if (chat != null) {
            send(chat);
        }
    }

    private void send(final Chat chat) {
        ExecutorProvider.execute(() -> {
            // One sender at a time per chat, so no message goes twice.
            synchronized (chat) {
                for (Object item : new ArrayList(chat.messages)) {
                    Message message = (Message) item;
                    if (message.sendState == SendState.READY_TO_BE_SENT && !ChatSender.send(chat, message)) {
                        break;
                    }
                }
            }
            mainHandler.post(this::refresh);
        });
    }
}
