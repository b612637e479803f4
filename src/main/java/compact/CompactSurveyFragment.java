package compact;

/**
 * A survey screen that is a survey shown compact, as a small partial sheet. Such screens count as
 * partial (TouchSurveyFragment.isPartial), so they are never flipped for right-to-left layouts.
 */
public interface CompactSurveyFragment {
}
