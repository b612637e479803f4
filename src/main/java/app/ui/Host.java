/*
 * Marker type extending ChatItem, passed as the view to HostController.
 */
package app.ui;

import app.ui2.ChatItem;

public interface Host extends ChatItem {}
