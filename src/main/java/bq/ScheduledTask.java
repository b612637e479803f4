package bq;

/**
 * A scheduled task that, when run, filters or maps the value it is given.
 */
public interface ScheduledTask {

    Object apply(Object value);
}
