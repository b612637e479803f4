/*
 * Declares no members of its own beyond those inherited from ChatItem.
 */
package app.chat2;

import app.ui2.ChatItem;

public interface ChatMessageView extends ChatItem {
}
