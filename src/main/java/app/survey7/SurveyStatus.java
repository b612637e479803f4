package app.survey7;

/**
 * Whether surveys may be shown on this device, as the backend last said.
 */
public interface SurveyStatus {

    boolean isSurveyAvailable();

    boolean isSurveyUsageExceeded();
}
