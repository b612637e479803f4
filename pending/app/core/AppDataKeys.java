package app.core;

import prefs.PreferenceKey;

/**
 * These strings are the stored key names. Renaming one leaves data saved under the old name
 * unread.
 */
public abstract class AppDataKeys {
	public static final PreferenceKey appVersionKey = new PreferenceKey("appversiondata");
	public static final PreferenceKey loyaltyUserKey = new PreferenceKey("loyaltyUserData");
	public static final PreferenceKey loyaltyConfigKey = new PreferenceKey("loyaltyConfig");
	public static final PreferenceKey inAppReviewKey = new PreferenceKey("in_app_review");
	public static final PreferenceKey redeemCounterKey = new PreferenceKey("redeem_counter");
}
