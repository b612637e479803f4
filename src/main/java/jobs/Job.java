package jobs;

import java.util.concurrent.Callable;

/**
 * A job run for its value (a Callable, so executors and Rx sources take it).
 */
public interface Job extends Callable<Object> {
    @Override
    Object call();
}
