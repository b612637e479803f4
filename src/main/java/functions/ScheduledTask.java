package functions;

/**
 * A scheduled sync of surveys: it picks the surveys that are ready to be sent and hears when the
 * work failed.
 */
public interface ScheduledTask {

    /** The surveys ready to be sent. */
    Object getReadySurveys();

    void onFailure(Throwable throwable);
}
