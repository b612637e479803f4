package locator;

import experiments.ExperimentsManager;

/**
 * Hands out the one ExperimentsManager of the SDK, created on first use.
 */
public final class ExperimentsServiceLocator {

    private static ExperimentsManager experimentsManager;

    private ExperimentsServiceLocator() {
    }

    public static synchronized Object getExperimentsManager() {
        if (experimentsManager == null) {
            experimentsManager = new ExperimentsManager();
        }
        return experimentsManager;
    }
}
