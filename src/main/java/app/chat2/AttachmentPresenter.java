package app.chat2;

import app.chats.Throwables;
import app.model.Chat;

import mvp.Presenter;

import java.util.ArrayList;

/**
 * Drives the conversation screen of one chat: refresh reads the chat's messages from the chat
 * cache and hands them to the screen.
 */
public class AttachmentPresenter extends Presenter {
    public final String chatNumber;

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
        view.showMessages(messages);
    }
}
