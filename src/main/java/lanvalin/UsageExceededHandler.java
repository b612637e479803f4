/*
 * Applies a server JSON reply to the usage-exceeded state. It reads
 * product_usage_exceeded.bug_reporting, sets the cache's static flags in memory, then stores the
 * value under the key LanvaLinCache.refresh reads. cacheLazy supplies the shared cache from
 * CacheProvider.
 */
package lanvalin;

import android.content.SharedPreferences;

import org.json.JSONObject;

import tq.l_2;



public abstract class UsageExceededHandler {
    public static final l_2 cacheLazy = new l_2(CacheProvider.INSTANCE);
    
    public static void applyUsageExceeded(final JSONObject jsonObject) {
        final JSONObject optJSONObject = jsonObject.optJSONObject("product_usage_exceeded");
        // {"product_usage_exceeded":{"bug_reporting":true}} gives true; a missing object or key
        // gives false.
        boolean optBoolean = false;
        if (optJSONObject != null) {
            optBoolean = optJSONObject.optBoolean("bug_reporting", false);
        }
        final UsageState usageState = (UsageState) cacheLazy.getValue();
        ((LanvaLinCache)usageState).getClass();
        // Written directly, not through refresh, so memory is updated before anything is
        // persisted.
        LanvaLinCache.usageExceeded = optBoolean;
        LanvaLinCache.loaded = true;
        // Persist the flag so it survives restarts
        final SharedPreferences preferences = LanvaLinCache.getPreferences();
        SharedPreferences.Editor editor;
        if (preferences == null) {
            editor = null;
        }
        else {
            editor = preferences.edit();
        }
        // With no context there is no editor, and only the in-memory flags change.
        if (editor != null) {
            // This is the key LanvaLinCache.refresh reads back.
            final SharedPreferences.Editor putBoolean = editor.putBoolean("bug_reporting_usage_exceeded", optBoolean);
            if (putBoolean != null) {
                // apply commits asynchronously, so a refresh straight after may still read the old
                // value.
                putBoolean.apply();
            }
        }
    }
}
