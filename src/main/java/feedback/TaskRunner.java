package feedback;

import jobs.TaskHandle;

/**
 * Runs a first task and then the others, in order, on the calling thread.
 */
public final class TaskRunner implements Runnable {
    public final TaskHandle first;
    public final TaskHandle[] rest;

    public TaskRunner(TaskHandle first, TaskHandle[] rest) {
        this.first = first;
        this.rest = rest;
    }

    @Override
    public final void run() {
        first.run();
        for (TaskHandle handle : rest) {
            handle.run();
        }
    }
}
