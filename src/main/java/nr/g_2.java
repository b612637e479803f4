package nr;

/**
 * A worker that actions are handed to (see nr.h_2).
 */
public interface g_2 {
}
