/*
 * Eager singleton exposing one shared Handle registry and FlagConstants' INITIAL_FLAGS.
 */
package app.lifecycle;

import app.dispatch4.Handle;

public final class DefaultFlagHolder implements FlagConstants {

    public static final DefaultFlagHolder instance = new DefaultFlagHolder();
    
    public final Handle registry = new Handle();

}
