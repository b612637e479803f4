package bl;

/**
 * The moments of an SDK session that its listeners are told of: START when a session starts,
 * FINISH when it ends.
 */
public enum b_2 {
    START,
    FINISH
}
