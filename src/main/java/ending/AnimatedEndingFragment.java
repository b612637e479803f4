package ending;

/**
 * A survey screen after which a survey with an animated ending goes on to its ending page
 * (SurveyActivity.N) instead of being submitted at once.
 */
public interface AnimatedEndingFragment {
}
