package loader;

/**
 * Waits for a value that is produced later (such as a screenshot): onSuccess with it, or onError
 * with why there is none.
 */
public interface ReturnableValue extends ResultListener {
}
