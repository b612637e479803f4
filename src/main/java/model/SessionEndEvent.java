package model;

/**
 * The app went to the background, or the session otherwise ended.
 */
public final class SessionEndEvent extends SessionEvent {
}
