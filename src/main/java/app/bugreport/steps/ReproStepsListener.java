/*
 * A marker type with no members of its own, extending ChatItem.
 */
package app.bugreport.steps;

import app.ui2.ChatItem;

public interface ReproStepsListener extends ChatItem {
}
