package app.dispatch;

/**
 * A check that gives its answer as a value: whether a key's prefix ends with "_e".
 */
public interface ResultTask {
    Object hasEdgeSuffix();
}
