package app.coroutine;

import kotlin.coroutines.Continuation;

/**
 * A suspend function object that can build its own first continuation: without a receiver, or
 * with one.
 */
public interface CoroutineCreator {

    Continuation createCoroutine(Continuation completion);

    Continuation createCoroutineWith(Object value, Continuation completion);
}
