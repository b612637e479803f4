/*
 * View type for PreviewPresenter; it adds nothing to ChatItem.
 */
package app.reporting;

import app.ui2.ChatItem;

public interface ReportingListener
    extends ChatItem {}
