package app.survey3;

/**
 * The survey host that a question fragment reports its answers to (BaseSurveyFragment.helper);
 * SurveyFragment is the one that does.
 */
public interface SurveyCallback {
}
