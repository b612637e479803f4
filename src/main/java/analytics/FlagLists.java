package analytics;

import java.util.List;

import app.analytics.FlagRegistry;

/**
 * The measurement flags, as the list that CommonAdapters.getVersionFlag touches before it reads
 * one: the registry in which every flag enters itself when it is created.
 */
public final class FlagLists {

    public static final List entries = FlagRegistry.FLAGS;

    private FlagLists() {
    }
}
