package eventloop;

import frames.StackFrame;

/**
 * A frame of a coroutine started without dispatch on the caller's thread. savedState keeps the
 * context and value (an events.Event) to bring back when it completes.
 */
public class UndispatchedFrame implements StackFrame, app.eventloop.UndispatchedCoroutine {
    public final StackFrame callerFrame;
    public final ThreadLocal<Object> savedState = new ThreadLocal<>();

    public UndispatchedFrame(StackFrame callerFrame) {
        this.callerFrame = callerFrame;
    }

    @Override
    public StackFrame getCallerFrame() {
        return callerFrame;
    }

    /** Takes the saved state away; true when there was one. */
    public boolean clearSavedState() {
        boolean had = savedState.get() != null;
        savedState.remove();
        return had;
    }

    /** The saved context is dropped; true when there was one, which the caller then restores. */
    @Override
    public boolean clearThreadContext() {
        return clearSavedState();
    }
}
