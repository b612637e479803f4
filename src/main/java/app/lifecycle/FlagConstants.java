/*
 * Declares INITIAL_FLAGS, set once from getInitialFlags, which yields zero.
 */
package app.lifecycle;

public interface FlagConstants {

        int INITIAL_FLAGS = getInitialFlags();

        static int getInitialFlags() {
                return 0;
        }
    
}
