package app.apicall;

/**
 * A task handed to the manager's handler, with the request counter value it was queued at and the
 * client it belongs to.
 */
public final class QueuedTask {
    public final RegistrationTask task;
    public final int counter;
    public final Object client;

    public QueuedTask(RegistrationTask task, int counter, Object client) {
        this.task = task;
        this.counter = counter;
        this.client = client;
    }
}
