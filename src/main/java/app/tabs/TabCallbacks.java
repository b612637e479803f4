/*
 * Declares no members of its own; it only extends ChatItem.
 */
package app.tabs;

import app.ui2.ChatItem;

public interface TabCallbacks extends ChatItem {
}
