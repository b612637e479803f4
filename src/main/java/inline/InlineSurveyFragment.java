package inline;

/**
 * A survey screen that is a survey shown inline, as a partial sheet within the screen. Such
 * screens count as partial (TouchSurveyFragment.isPartial), so they are never flipped for right-
 * to-left layouts.
 */
public interface InlineSurveyFragment {
}
