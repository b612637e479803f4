package app.stack;

import kotlin.jvm.functions.Function1;

/**
 * Tells the stack frames that belong to taking the stack trace itself (the VM's stack walker and
 * Thread.getStackTrace) or to the SDK event logger, so that callers can be found below them.
 */
public final class StackFrameMatcher implements Function1<Object, Boolean> {
    public static final StackFrameMatcher MATCHER = new StackFrameMatcher();

    private StackFrameMatcher() {
    }

    @Override
    public Boolean invoke(Object frame) {
        String className = ((StackTraceElement) frame).getClassName();
        return className.startsWith("dalvik.system.VMStack")
                || className.equals(Thread.class.getName())
                || className.equals("app.diagnostics3.SdkEventLogger");
    }
}
