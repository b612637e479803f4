package matchers;

import app.callbacks.Transformer;

/**
 * Maps the lines of text whose indentation is being removed: LINE_MAPPER keeps each line as it
 * is (no new indentation is put in front).
 */
public final class StackFrameMatcher {

    public static final Transformer LINE_MAPPER = line -> line;

    private StackFrameMatcher() {
    }
}
