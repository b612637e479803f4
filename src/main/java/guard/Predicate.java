package guard;

/**
 * A condition that must hold before guarded work runs (enough free memory, a file under its size
 * limit). source is where the condition reads its facts from; the caller sets it.
 */
public abstract class Predicate {

    /** Where the condition reads its facts from; set by the caller before the check. */
    public Object source;

    /** True when the condition holds now. */
    public abstract boolean isCompleted();
}
