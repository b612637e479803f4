package gk;

/**
 * Gets the single result of a deferred job: onSuccess with its value, or onError with what it
 * threw.
 */
public interface b_2 {

    void onSuccess(Object value);

    void onError(Throwable error);
}
