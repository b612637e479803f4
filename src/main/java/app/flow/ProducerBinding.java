package app.flow;

import kotlin.coroutines.Continuation;

/**
 * A suspending producer: produce runs (or resumes, through the given continuation) and returns its
 * result, or the coroutine suspension marker while it waits.
 */
public interface ProducerBinding {
    Object produce(Object input, Continuation<?> continuation);
}
