package scheduling;

/**
 * Marks work that the SDK's dispatchers hand to a scheduler to run later rather than at once.
 */
public interface ScheduledTask {
}
