package app.eventloop;

/**
 * A coroutine started without dispatch, on the caller's thread. When a resume installed its
 * thread context, the coroutine keeps the context to restore on completion.
 */
public interface UndispatchedCoroutine {

    /**
     * Drops the kept thread context. True when one was still kept (the coroutine did not
     * restore it on completion), so the caller restores the context itself.
     */
    boolean clearThreadContext();
}
