package app.diagnostics.core;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.adapters.CommonAdapters;
import app.diagnostics.FeatureItem;
import app.diagnostics.listeners.DiagnosticsListener;
import app.diagnostics.store.DiagnosticsStore;
import app.lang.ValuePair;
import app.network2.NameValue;

/**
 * Gives the parts of the diagnostics feature: the store of counted events, the report part that
 * carries them, the adapters that sync SDK events, and whether the diagnostics settings arrived.
 */
public final class DiagnosticsLocator {
    public static final DiagnosticsLocator INSTANCE = new DiagnosticsLocator();

    /** Whether the diagnostics configuration was received; it listens for it. */
    public static final class SettingsHolder implements DiagnosticsListener {
        private volatile JSONObject config;

        @Override
        public void onConfigReceived(JSONObject config) {
            this.config = config;
        }

        public boolean isReady() {
            return config != null;
        }

        public JSONObject getConfig() {
            return config;
        }
    }

    private final DiagnosticsStore store = new DiagnosticsStore();
    private final SettingsHolder settingsHolder = new SettingsHolder();

    private DiagnosticsLocator() {
        app.cache.CacheRegistry.listeners.add(settingsHolder);
    }

    public DiagnosticsStore getStore() {
        return store;
    }

    public SettingsHolder getSettingsHolder() {
        return settingsHolder;
    }

    public CommonAdapters getAdapters() {
        return CommonAdapters.instanceA;
    }

    /** The report part with the counted events ("diagnostics"); it has nothing to report while no event was counted. */
    public FeatureItem getFeatureItem() {
        return () -> {
            JSONObject counts = new JSONObject();
            for (Map.Entry<String, Integer> entry : store.snapshot().entrySet()) {
                try {
                    counts.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    // Keys are event names; a failed put leaves that event out.
                }
            }
            return new ValuePair(new NameValue(counts, "diagnostics"), store.isEmpty());
        };
    }
}
