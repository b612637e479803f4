/*
 * Interface with no members of its own that extends ChatItem; ChatPresenter casts instances of it
 * to ChatActivity.
 */
package app.chat;

import app.ui2.ChatItem;

public interface ChatView extends ChatItem {
}
