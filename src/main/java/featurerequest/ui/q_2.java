package featurerequest.ui;

/**
 * Told when the user leaves a feature-request screen (its close or back button): e.
 */
public interface q_2 {

    void e();
}
