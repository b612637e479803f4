package experiments;

import java.util.ArrayList;
import java.util.List;

/**
 * The experiments last read from the ExperimentsManager, kept in memory so that repeated reads in
 * one session do not go to storage; invalidate() makes the next read load them again.
 */
public final class ExperimentsCache {
    private List cached;

    public synchronized List get(ExperimentsManager manager) {
        if (cached == null) {
            cached = new ArrayList(manager.getExperiments(1.0f));
        }
        return cached;
    }

    public synchronized void invalidate() {
        cached = null;
    }
}
