package app.scheduling;

/**
 * Marks work that the dispatchers hand to a scheduler to run later.
 */
public interface ScheduledTask {
}
