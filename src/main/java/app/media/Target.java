package app.media;

/**
 * A listener that player analytics events are delivered to (see the Consumer tasks of this
 * package). UsageStats is the one that keeps playback statistics.
 */
public interface Target {
}
