package app.sync;

/**
 * A task that says when its work has completed.
 */
public interface StoppableTask {

    void onComplete();
}
