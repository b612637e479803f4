package chat.ui;

import app.ui2.ChatItem;

/**
 * Marker interface for the chat list view; it adds nothing to ChatItem.
 */
public interface ChatsView extends ChatItem {
}
