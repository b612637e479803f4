package app.exceptions;

import java.util.concurrent.Callable;

/**
 * Work that yields a result; it is typed Object, so callers cast it.
 */
public interface ResultTask extends Callable<Object> {
    Object execute();

    /** Lets an executor run the work: call() runs execute(). */
    @Override
    default Object call() {
        return execute();
    }
}
