package app.functions;

/**
 * Takes what a scheduled task ends with (an error it could not deliver).
 */
public interface ScheduledTask {

    void accept(Object value);
}
