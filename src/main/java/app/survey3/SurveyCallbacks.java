/*
 * Adds no members beyond ChatItem; SurveyPresenter takes it as its callbacks.
 */
package app.survey3;

import app.ui2.ChatItem;

public interface SurveyCallbacks extends ChatItem {
}
