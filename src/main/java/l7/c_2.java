package l7;

/**
 * The result of a sign-in or API call that is kept until a task reads it; isSuccess tells
 * whether the call succeeded.
 */
public interface c_2 {

    boolean isSuccess();
}
