package app.eventloop;

/** Runs tasks handed to it, on whatever thread or loop it stands for. */
public abstract class TaskDispatcher {
    public abstract void dispatch(Runnable task);
}
