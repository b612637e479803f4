package guard;

/**
 * Runs work only when every one of its predicates holds; otherwise the work is skipped and the
 * skip is logged under name. A failure of the work itself reaches the caller.
 */
public final class GuardedExecutor {

    private final Predicate[] predicates;

    /** What the guarded work does, for the log ("writing logs file"); may be null. */
    public String name;

    public GuardedExecutor(Predicate[] predicates) {
        this.predicates = predicates;
    }

    public void execute(Runnable work) {
        for (Predicate predicate : predicates) {
            if (!predicate.isCompleted()) {
                com.bumptech.glide.f_2.m("IBG-Core", "Skipped " + (name != null ? name : "an action")
                        + ": a precondition does not hold.");
                return;
            }
        }
        work.run();
    }
}
