package app.core;

/**
 * A step in the life of a session (started, stopped, ...), as the session dispatcher records it.
 * The kinds of event are told apart by their class.
 */
public interface SessionLifecycleEvent {
}
