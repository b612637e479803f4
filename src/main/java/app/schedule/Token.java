package app.schedule;

import java.util.concurrent.Executor;

/**
 * The executor a camera result listener's callbacks run on, kept with the listener until the
 * camera's pipeline exists and can take both.
 */
public interface Token extends Executor {
}
