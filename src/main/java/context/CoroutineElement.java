package context;

import kotlin.coroutines.CoroutineContext;

/**
 * One element of a coroutine context, found under its key.
 */
public interface CoroutineElement extends CoroutineContext.Element {
}
