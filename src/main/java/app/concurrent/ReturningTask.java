package app.concurrent;

/**
 * A unit of work that produces a value (possibly null) when run.
 */
public interface ReturningTask {

    Object runTask();
}
