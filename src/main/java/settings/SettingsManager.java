/*
 * Process-wide settings holder reached through getInstance(), which creates one shared
 * SettingsManager on first use. Construction makes sure the shared ConfigCache exists, creating it
 * if needed, and keeps a reference to it along with an empty map and list. The boolean flags start
 * at fixed defaults and are public and mutable, so other code can change them directly.
 */
package settings;

import java.util.ArrayList;
import java.util.HashMap;

import core.FeatureStatus;
import storage.ConfigCache;

final public class SettingsManager {

    public static SettingsManager instance;
    public final ConfigCache store;
    public final HashMap cache;
    public final ArrayList pending;
    public boolean disabled = false;
    public boolean featureEnabled = true;
    public boolean logEnabled = true;
    public boolean surveysEnabled = true;
    public final FeatureFlags flags = new FeatureFlags();
    /** Bug-report options (setOptions): shown until turned off, or required until relaxed. */
    public boolean successDialogEnabled = true;
    public boolean commentFieldRequired = false;
    public boolean emailFieldVisible = true;
    public boolean emailFieldRequired = true;

    public SettingsManager() {
        FeatureStatus defaultStatus = FeatureStatus.ENABLED;
        if (ConfigCache.instance == null) {
            ConfigCache.instance = new ConfigCache();
        }
        // store refers to the ConfigCache singleton itself, so changes made through either
        // reference are seen by both.
        store = ConfigCache.instance;
        cache = new HashMap();
        pending = new ArrayList();
    }

    /**
     * Synchronized on the class, so concurrent first calls through this method create only one
     * instance.
     */
    public synchronized static SettingsManager getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
        }
        return instance;
    }

}
