package stack;

/**
 * Keeps the stack traces of reports to maxDepth frames: a longer trace keeps its first frames.
 */
public final class StackTrimmer {
    public final int maxDepth;

    public StackTrimmer(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    public StackTraceElement[] trim(StackTraceElement[] frames) {
        if (frames == null || frames.length <= maxDepth) {
            return frames;
        }
        StackTraceElement[] trimmed = new StackTraceElement[maxDepth];
        System.arraycopy(frames, 0, trimmed, 0, maxDepth);
        return trimmed;
    }
}
