package options;

/**
 * One entry of the feedback prompt. type tells which: 0 reports a bug, 1 suggests an improvement,
 * and so on; the screen-reader description is chosen by it.
 */
public final class FeedbackOption {
    public final int type;

    public FeedbackOption(int type) {
        this.type = type;
    }
}
