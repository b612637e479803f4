package hn;

/**
 * A survey page as its presenter drives it: closeSurvey leaves the survey screen.
 */
public interface h_2 {

    void closeSurvey();
}
