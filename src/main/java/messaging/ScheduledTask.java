package messaging;

/**
 * Marks work that a scheduler posts for later (a chat sync, a session event); the work itself is
 * the implementing object's callback.
 */
public interface ScheduledTask {
}
