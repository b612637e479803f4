package app.callbacks;

import kotlin.Function;

/**
 * Declares nothing of its own; every member comes from Function.
 */
public interface Reporter extends Function {
}
