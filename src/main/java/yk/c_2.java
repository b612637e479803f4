package yk;

/**
 * A value that a one-shot stream hands to its subscriber (the stream emits it once and then
 * completes).
 */
public interface c_2 {
}
