package core;

import io.reactivex.disposables.Disposable;

/**
 * Holds the subscription of the core's running session sync; it is disposed and cleared when a
 * new session starts.
 */
public abstract class SessionSyncer {
    public Disposable disposable;
}
