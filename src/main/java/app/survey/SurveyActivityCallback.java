package app.survey;

/**
 * The host that survey fragments hand a finished survey to (the survey activity); fragments test
 * their activity against it before they call it.
 */
public interface SurveyActivityCallback {
}
