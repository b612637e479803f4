package n9;

/** Told when a {@link g_2} changes, with the new value. */
public interface l_2 {

    void i(g_2 state, int value);
}
