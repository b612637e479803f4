package frames;

/** A suspended call in a chain of coroutine calls; getCallerFrame is the one that called it. */
public interface StackFrame {
    StackFrame getCallerFrame();
}
