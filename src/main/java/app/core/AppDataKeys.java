/*
 * Typed DataStore preference keys shared by readers and writers: three string entries, one long
 * and one int. A value must be stored and read with the matching key type.
 */
package app.core;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class AppDataKeys {
	public static final Preferences.Key appVersionKey = PreferencesKeys.stringKey("appversiondata");
	public static final Preferences.Key loyaltyUserKey = PreferencesKeys.stringKey("loyaltyUserData");
	public static final Preferences.Key loyaltyConfigKey = PreferencesKeys.stringKey("loyaltyConfig");
	public static final Preferences.Key inAppReviewKey = PreferencesKeys.longKey("in_app_review");
	public static final Preferences.Key redeemCounterKey = PreferencesKeys.intKey("redeem_counter");
}
