package ki;

/**
 * A presenter's view that is a whole screen (an activity), whose survey sheet height the
 * presenter works out for each position.
 */
public interface c_2 extends b_2 {
}
