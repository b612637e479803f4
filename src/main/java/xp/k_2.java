package xp;

/**
 * A connectable source of a shared stream (see xp.h_2).
 */
public interface k_2 {
}
