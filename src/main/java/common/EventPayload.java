package common;

/** What an EventRecord carries besides its label and time, e.g. the level of a log line. */
public interface EventPayload {
}
