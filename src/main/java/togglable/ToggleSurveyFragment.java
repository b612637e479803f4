package togglable;

/**
 * A survey screen shown as a partial bar at the bottom that expands to the full question: it
 * opens expanded once the user has started the survey. Such screens count as partial
 * (TouchSurveyFragment.isPartial), so they are never flipped for right-to-left layouts.
 */
public interface ToggleSurveyFragment {
}
