package eventloop;

import frames.StackFrame;

/** A frame whose coroutine was resumed through a dispatcher: its caller chain ends here. */
public class DispatchedFrame implements StackFrame {
    public final StackFrame callerFrame;

    public DispatchedFrame(StackFrame callerFrame) {
        this.callerFrame = callerFrame;
    }

    @Override
    public StackFrame getCallerFrame() {
        return callerFrame;
    }
}
