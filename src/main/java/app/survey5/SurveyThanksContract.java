/*
 * Marker type for the thanks view; it adds nothing to ChatItem.
 */
package app.survey5;

import app.ui2.ChatItem;

public interface SurveyThanksContract extends ChatItem {

}
