package app.task;

/**
 * A step that runs once a task has succeeded: A gets its result and answers the task that goes on
 * from there.
 */
public interface h_2 {

    m8.i_2 A(Object result);
}
