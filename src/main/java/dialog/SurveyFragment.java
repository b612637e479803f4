package dialog;

/**
 * A survey screen that is a survey shown as a floating dialog. Such screens count as partial
 * (TouchSurveyFragment.isPartial), so they are never flipped for right-to-left layouts.
 */
public interface SurveyFragment {
}
