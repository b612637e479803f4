package hooks;

import io.reactivex.functions.Function;

/**
 * A plugin hook that may replace a scheduler: given the scheduler (or the Callable that makes
 * it), it returns the one to use.
 */
public interface SchedulerHook extends Function<Object, Object> {
}
