/*
 * Callback for work done for its effect, returning no value.
 */
package app.exceptions;

public interface VoidTask {
    void run();
}
