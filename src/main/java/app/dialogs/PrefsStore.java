package app.dialogs;

import android.content.Context;
import android.content.SharedPreferences;

import com.torlarel.app.model.AppVersion;
import com.torlarel.app.model.AuthenticationData;
import com.torlarel.app.model.CheckAuthenticationData;
import com.torlarel.app.model.LoyaltyConfig;
import com.torlarel.app.model.SettingsData;
import com.torlarel.app.model.SubscriptionData;
import com.torlarel.app.model.TokenData;
import com.torlarel.app.model.User;
import com.torlarel.app.model.UserData;

import java.util.Calendar;

import com.google.gson.Gson;

/**
 * Provides access to application preferences using SharedPreferences.
 * Manages storing and retrieving user session, authentication data, app configs, and user data.
 */
public final class PrefsStore {
    /**
     * Static and assigned by the constructor. Every static method needs a PrefsStore to have been
     * built first, or prefs is null.
     */
    public static SharedPreferences prefs;

    /**
     * Initializes the SharedPreferences instance.
     *
     * @param context the context used to open the preferences.
     */
    public PrefsStore(Context context) {
        // Each new PrefsStore reassigns the shared field, and all instances read the same private
        // file.
        prefs = context.getSharedPreferences("TORLAREL_PREF", Context.MODE_PRIVATE);
    }

    /**
     * Clears all shared preferences.
     */
    public static void clear2() {

        // apply clears the in-memory values at once and writes to disk asynchronously.
        prefs.edit().clear().apply();
    }


    /**
     * Retrieves a boolean value from SharedPreferences for a specific key.
     *
     * @param key          the preference key.
     * @param defaultValue the default value to return if the key does not exist.
     * @return the boolean value associated with the key.
     */
    public static boolean getBoolean(String key, final boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * Retrieves the app configuration from SharedPreferences.
     *
     * @return the stored AppConfig instance.
     */
    public static AppVersion.AppConfig getAppConfig() {
        // An absent key yields an empty string, which goes to the converter unchanged.
        String str = prefs.getString("APPCONFIG", "");
        return (AppVersion.AppConfig) new Gson().fromJson(str, AppVersion.AppConfig.class);
    }

    /**
     * Retrieves the app version from SharedPreferences.
     *
     * @return the stored AppVersion instance.
     */
    public static AppVersion getAppVersion() {
        String str = prefs.getString("appversiondata", "");
        return (AppVersion) new Gson().fromJson(str, AppVersion.class);
    }

    /**
     * Checks if the loyalty user is logged in.
     *
     * @return a Boolean indicating the loyalty login status.
     */
    public static Boolean isLoyaltyLogged() {
        // Never null, because getBoolean returns a primitive and a default of false is supplied.
        return prefs.getBoolean("loyalty_logged", false);
    }

    /**
     * Saves the loyalty login status.
     *
     * @param isLogged the loyalty login status.
     */

    public static void setLoyaltyLogged(boolean isLogged) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("loyalty_logged", isLogged);

        editor.apply();
    }

    /**
     * Retrieves the user data from SharedPreferences.
     *
     * @return the stored User instance, or an empty user if none is stored.
     */
    public static User getUser() {
        // The null default separates a missing user from a stored one.
        String str = prefs.getString("json_user_id", null);

        if (str == null) {
            // With nothing stored, callers get a placeholder user instead of null: zero numbers,
            // empty strings, false, and all settings true.
            UserData data = new UserData(
                    0, "", "",
                    "", "", "",
                    "", "", "",
                    "", "", false,
                    0, 0, 0,
                    0, 0,
                    new SettingsData(true, true, true)
            );
            return new User(data);
        }

        return (User) new Gson().fromJson(str, User.class);
    }

    /**
     * Saves the user data to SharedPreferences.
     *
     * @param user the User instance to save.
     */
    public static void saveUser(User user) {
        String jsonUser = new Gson().toJson(user);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("json_user_id", jsonUser);
        editor.apply();
    }

    /**
     * Retrieves the loyalty configuration from SharedPreferences.
     *
     * @return the stored LoyaltyConfig instance.
     */
    public static LoyaltyConfig getLoyaltyConfig() {
        String str = prefs.getString("json_loyalty_config_id", "");
        return (LoyaltyConfig) new Gson().fromJson(str, LoyaltyConfig.class);
    }

    /**
     * Checks if this is a new user.
     *
     * @return a Boolean indicating if the user is new.
     */
    public static Boolean isNewUser() {
        // Defaults to true, so a fresh install counts as new until a save writes false.
        return prefs.getBoolean("new_user", true);
    }

    /**
     * Retrieves the authentication data from SharedPreferences.
     *
     * @return the stored CheckAuthenticationData instance, or an empty one if none is stored.
     */
    public static CheckAuthenticationData getAuthData() {
        String str = prefs.getString("AUTH_DATA", "");

        // A missing key and an empty stored string both return a fresh object without parsing.
        if (str == null || str.isEmpty()) {
            return new CheckAuthenticationData();
        }

        return (CheckAuthenticationData) new Gson().fromJson(str, CheckAuthenticationData.class);
    }

    /**
     * Saves authentication information to SharedPreferences.
     *
     * @param authInfo the AuthenticationData instance to save.
     */
    public static void saveAuthentication(AuthenticationData authInfo) {
        Calendar.getInstance();
        SharedPreferences.Editor editor = prefs.edit();
        // Same logged and new_user pair as saveCheckAuth; saveNewUserAuth differs only in keeping
        // new_user true.
        editor.putBoolean("logged", true);
        editor.putBoolean("new_user", false);
        editor.putString("userid", authInfo.getUserId());
        editor.putString("auth_token", authInfo.getToken());
        editor.putLong("auth_expiration", authInfo.getExpiration());
        editor.apply();
    }

    /**
     * Saves token data to SharedPreferences.
     *
     * @param tokenData the TokenData instance to save.
     */
    public static void saveToken(TokenData tokenData) {
        SharedPreferences.Editor editor = prefs.edit();
        // Both flags follow the lockout: a locked-out token means not logged in and treated as a
        // new user.
        editor.putBoolean("logged", !tokenData.isLockedOut());
        editor.putBoolean("new_user", tokenData.isLockedOut());
        editor.putString("auth_token", tokenData.getToken());
        // Unlike the other auth saves, this one does not write userid, so the previous value
        // remains.
        editor.putString("refresh_auth_token", tokenData.getRefreshToken());
        editor.putString("user_display", tokenData.getUserDisplay());
        editor.putString("delete_account_route", tokenData.getQuitSignupActionRoute());
        editor.putBoolean("force_loyalty_login", tokenData.getForceFoyaltyLogin());
        editor.apply();
    }

    /**
     * Saves authentication data from a check authentication response.
     *
     * @param authData the CheckAuthenticationData instance to save.
     */
    public static void saveCheckAuth(CheckAuthenticationData authData) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("logged", true);
        editor.putBoolean("new_user", false);
        editor.putString("userid", authData.getUserId());
        editor.putString("auth_token", authData.getAuthToken());
        editor.apply();
    }

    /**
     * Saves authentication data for a new user.
     *
     * @param newUserAuthData the CheckAuthenticationData instance to save for new users.
     */
    public static void saveNewUserAuth(CheckAuthenticationData newUserAuthData) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("logged", true);
        editor.putBoolean("new_user", true);
        editor.putString("userid", String.valueOf(newUserAuthData.getUserId()));
        editor.putString("auth_token", newUserAuthData.getAuthToken());
        editor.apply();
    }

    /**
     * Saves the authentication data as JSON.
     *
     * @param authData the CheckAuthenticationData instance to save.
     */
    public static void saveAuthData(CheckAuthenticationData authData) {
        // Stored under AUTH_DATA, the key that getAuthData reads back.
        String jsonAuthData = new Gson().toJson(authData);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("AUTH_DATA", jsonAuthData);
        editor.apply();
    }

    /**
     * Sets a flag to indicate if favorites are empty.
     *
     * @param isEmpty a boolean indicating if the favorites list is empty.
     */
    public static void setEmptyFavorites(boolean isEmpty) {
        prefs.edit().putBoolean("EMPTY_FAV", isEmpty).apply();
    }

    /**
     * Saves subscription information to SharedPreferences.
     *
     * @param subscriptionInfo the SubscriptionData instance to save.
     */
    public static void saveSubscription(SubscriptionData subscriptionInfo) {
        String jsonSubscription = new Gson().toJson(subscriptionInfo);
        SharedPreferences.Editor editor = prefs.edit();
        // The key name does not match the data type, so reads must use json_carwash_id.
        editor.putString("json_carwash_id", jsonSubscription);
        editor.apply();
    }
}
