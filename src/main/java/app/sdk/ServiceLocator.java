package app.sdk;

import app.adapters.CommonAdapters;
import app.diagnostics.core.DiagnosticsLocator;

/**
 * Gives the SDK's shared services.
 */
public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    private ServiceLocator() {
    }

    /** The adapters that sync the SDK's events. */
    public CommonAdapters getAdapters() {
        return DiagnosticsLocator.INSTANCE.getAdapters();
    }
}
