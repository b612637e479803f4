package app.presenter;

import guard.Predicate;

/**
 * Base of the SDK's guards: a condition checked, against the app's context in source, before an
 * action that may fail for lack of resources runs. kind tells the subclasses apart. The base sets
 * no condition of its own, so it holds; subclasses such as MemoryNotLowPredicate narrow it.
 */
public class Presenter extends Predicate {
    public final int kind;

    public Presenter() {
        this(0);
    }

    public Presenter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isCompleted() {
        return true;
    }
}
