package app.state3;

import app.core5.TaskRunner;

import bn.Survey;

import executor.ExecutorProvider;

// Runnable that schedules a TaskRunner for its owner and task.
public final class TaskRunnable implements Runnable {
    public final ObjectHolder owner;
    public final Survey task;

    public TaskRunnable(ObjectHolder objectHolder, Survey survey) {
        this.owner = objectHolder;
        this.task = survey;

    }

    @Override
    public final synchronized void run() {
        // run does no work beyond building a TaskRunner with this and 11 and handing it on.
        ExecutorProvider.m(new TaskRunner(this, 11));
    }
}
