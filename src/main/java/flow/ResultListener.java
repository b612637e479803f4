package flow;

/**
 * Told of the result of a step (onResult), and of each value a step hands on (accept).
 */
public interface ResultListener {
    void onResult(Object result);

    void accept(Object value);
}
