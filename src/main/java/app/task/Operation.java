package app.task;

/**
 * An asynchronous operation (a scan, a load) as its completion callbacks see it once it has
 * finished: whether it succeeded, its result or its failure.
 */
public interface Operation {

    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
