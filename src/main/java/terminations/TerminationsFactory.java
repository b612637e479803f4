package terminations;

import app.callbacks.ValueSource;

/** Makes the terminations helper when a lazy asks for it first. */
public final class TerminationsFactory implements ValueSource {
    public static final TerminationsFactory INSTANCE = new TerminationsFactory();

    private TerminationsFactory() {
    }

    @Override
    public Object get() {
        return new TerminationsHelper();
    }
}
