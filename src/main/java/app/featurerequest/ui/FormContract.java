/*
 * View contract for the new-feature form; adds nothing beyond ChatItem.
 */
package app.featurerequest.ui;

import app.ui2.ChatItem;

public interface FormContract extends ChatItem {
}
