package app.core7;

import core.ColorTheme;
import core.FeatureStatus;
import app.reports.MultiTaskHandler;

import am.Environment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

// Singleton holding the SDK's runtime settings.
public final class SdkConfig {
    public static SdkConfig instance;

    public final int maxEntries = -2;
    public boolean crashReportingEnabled = false;
    public boolean screenRecordingEnabled = false;
    public boolean loggingEnabled = false;
    public boolean networkTrackingEnabled = false;
    public boolean promptsEnabled = true;
    public boolean debugEnabled = false;
    public boolean paused = false;
    public final FeatureStatus featureState = FeatureStatus.DISABLED;
    /**
     * Keys are held weakly, so registering here does not keep a listener alive.
     */
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap());
    public final boolean reportingEnabled = true;
    public String token = null;
    public final int retentionDays = 2;
    public int color = -15893761;
    public final ColorTheme colorTheme = ColorTheme.InstabugColorThemeLight;
    public boolean sessionActive = false;
    public final int sessionLimit = 1;
    public MultiTaskHandler theme;
    public Environment environment = Environment.LIVE;
    /** Whether the welcome message is shown live, in beta mode, or not at all. */
    public welcome.Environment environmentState = welcome.Environment.LIVE;
    public final ArrayList callbacks = new ArrayList();
    /**
     * Keeps insertion order and starts with room for three entries.
     */
    public final LinkedHashMap cache = new LinkedHashMap(3);
    public boolean autoRefresh = true;
    public Locale locale;
    public Locale fallbackLocale;
    public long lastUpdated;
    public boolean enabled;
    /** The tags that reports are filed with; the list itself is handed out and added to. */
    public final ArrayList tags = new ArrayList();
    public SdkConfig() {

    }

    /**
     * Creation and lookup both happen under the SdkConfig.class lock, so concurrent first calls
     * still get one shared instance.
     */
    public static synchronized SdkConfig getInstance() {
        SdkConfig sdkConfig;
        synchronized (SdkConfig.class) {
            if (instance == null) {
                instance = new SdkConfig();
            }
            sdkConfig = instance;
        }
        return sdkConfig;
    }

    /**
     * Readies the configuration before one of the SDK's screens opens: it is created on first use,
     * and a paused SDK resumes, since the user asked for the screen.
     */
    public static void apply() {
        getInstance().paused = false;
    }
}
