/*
 * Single-thread NamedExecutor with the caller's name, a 15-second keep-alive, an unbounded queue,
 * and a factory named network-single-executor.
 */
package executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class NetworkSingleExecutor extends NamedExecutor {

    /*
     *
     * Constructor.
     *
     */

    public NetworkSingleExecutor(final String name) {
        super(name, 15, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory("network-single-executor"));
    }
}
