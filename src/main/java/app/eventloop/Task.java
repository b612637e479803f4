package app.eventloop;

/** A unit of work queued on an event loop. */
public interface Task extends Runnable {
}
