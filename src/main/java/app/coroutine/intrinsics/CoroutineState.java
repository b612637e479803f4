/*
 * Enumerates three coroutine states: suspended, undecided, and resumed.
 */
package app.coroutine.intrinsics;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
