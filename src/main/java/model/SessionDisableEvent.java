package model;

/**
 * The SDK was disabled while a session ran; the session ends as on {@link SessionEndEvent}.
 */
public final class SessionDisableEvent extends SessionEvent {
}
