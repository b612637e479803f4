package n9;

/** A state whose changes are reported, with a value, to an {@link l_2}. */
public interface g_2 {
}
