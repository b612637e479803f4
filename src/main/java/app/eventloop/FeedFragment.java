package app.eventloop;

/** A block that an event loop runs after a delay. */
public interface FeedFragment extends Runnable {
}
