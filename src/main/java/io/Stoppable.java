/*
 * Shutdown contract with two calls, where only release may throw IOException.
 */
package io;

import java.io.IOException;

public interface Stoppable {

    void stop();
    void release() throws IOException;
}
