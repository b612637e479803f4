package handlers;

/**
 * The handler that is asked first; TaggedHolder kind 25 pairs it with a SecondaryHandler.
 */
public interface PrimaryHandler {
}
