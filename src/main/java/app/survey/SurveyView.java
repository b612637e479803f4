/*
 * Marker view type for SurveyPresenter; adds nothing to ki.b_2.
 */
package app.survey;

public interface SurveyView extends ki.b_2 {
}
