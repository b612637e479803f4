package nonfatals;

import org.json.JSONObject;

/** The non-fatal errors settings from the features response ("non_fatalsv2"). */
public final class NonFatalsSettings {
    /** Share of users whose non-fatals are reported, from 0 (off) to 1 (all). */
    public final double enabled;
    /** Most non-fatals stored at once. */
    public final int storeLimit;
    /** Most occurrences kept per non-fatal. */
    public final int occurrencesLimit;

    public NonFatalsSettings(double enabled, int storeLimit, int occurrencesLimit) {
        this.enabled = enabled;
        this.storeLimit = storeLimit;
        this.occurrencesLimit = occurrencesLimit;
    }

    public static NonFatalsSettings fromJson(JSONObject json) {
        return new NonFatalsSettings(json.optDouble("enabled", 0.0d), json.optInt("store_limit", 100), json.optInt("occurrences_store_limit", 20));
    }
}
