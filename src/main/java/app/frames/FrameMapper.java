package app.frames;

import kotlin.jvm.functions.Function1;

/**
 * Maps a stack frame to the same frame with the class name it was written under: the suffixes
 * that compilers add for lambdas ("$$ExternalSyntheticLambda0", "$lambda$1") are dropped.
 */
public final class FrameMapper implements Function1<Object, Object> {
    public static final FrameMapper INSTANCE = new FrameMapper();

    private FrameMapper() {
    }

    @Override
    public Object invoke(Object frame) {
        StackTraceElement element = (StackTraceElement) frame;
        String className = element.getClassName();
        int cut = className.indexOf("$$ExternalSynthetic");
        if (cut < 0) {
            cut = className.indexOf("$lambda");
        }
        if (cut < 0) {
            return element;
        }
        return new StackTraceElement(className.substring(0, cut), element.getMethodName(), element.getFileName(), element.getLineNumber());
    }
}
