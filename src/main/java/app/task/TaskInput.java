package app.task;

/**
 * What a task is made from: its name and its argument.
 */
public final class TaskInput {
    public final String name;
    public final Object argument;

    public TaskInput(String name, Object argument) {
        this.name = name;
        this.argument = argument;
    }
}
