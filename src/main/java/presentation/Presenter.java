package presentation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * A host of the SDK's plugins and of the background work they start: registered plugins are kept
 * in order, and submitted work runs one task at a time on the host's own thread (made on first use).
 */
public abstract class Presenter {
    private final List<Object> plugins = new CopyOnWriteArrayList<>();
    private ExecutorService executor;

    /** Adds plugin, unless it is registered already. */
    public void register(Object plugin) {
        if (plugin != null && !plugins.contains(plugin)) {
            plugins.add(plugin);
        }
    }

    /** The registered plugins, in the order they came. */
    public List<Object> getPlugins() {
        return plugins;
    }

    /** Runs task on the host's thread; the Future tells when it is done. */
    public synchronized Future<?> submit(Runnable task) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor.submit(task);
    }
}
