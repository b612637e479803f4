package threads;

import executor.NamedThreadFactory;

/**
 * A worker thread named after the factory that made it, so every thread of one executor carries
 * the same name.
 */
public final class NamedThread extends Thread {
    public final NamedThreadFactory factory;

    public NamedThread(NamedThreadFactory factory, Runnable runnable) {
        super(runnable, factory.name);
        this.factory = factory;
    }
}
