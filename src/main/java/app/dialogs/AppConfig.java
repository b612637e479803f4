/*
 * Holds app-wide settings as public static fields that any code can read or overwrite: theme color
 * strings, store details, placeholder header and store models, menu titles and a fixed list of
 * sensitive field names. findRouteType turns a route string into a ScreenId. DialogHelper reads
 * primaryColor each time it tints a view, so a new value affects the next dialog built, not
 * dialogs already showing.
 */
package app.dialogs;

import app.core.AppUtils;
import kotlin.text.StringsKt;
import common.DeviceInfo;

import com.torlarel.app.model.HeaderBaseData;
import com.torlarel.app.model.LocationData;
import com.torlarel.app.model.StoreData;
import com.torlarel.app.model.StoreUserData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AppConfig {
    /**
     * Fixed list of lowercase field names, built once at class load. Compared case-sensitively,
     * "Password" would not match the "password" entry.
     */
    public static final List<String> sensitiveFieldNames = DeviceInfo.listOf(new String[]{"account_number", "account_number_confirmation", "address", "address1", "address2", "anniversary", "birthdate", "birthday", "city", "cvv", "dateofbirth", "dob", "driverslicense", "firstname", "gender", "last_4_ssn", "license", "license_state", "middlename", "mobile", "mothersmaiden", "newpassword", "pass", "password", "password_confirmation", "phone", "pin", "pin_confirmation", "pin_number", "postalcode", "routing_number", "security_question", "security_question_answer", "security1_answer", "security1_id", "security2_answer", "security2_id", "state", "stateprovince", "street1", "street2", "temppassword", "title", "zip", "zip_code", "zipcode"});
    /**
     * Hex color strings that DialogHelper passes to Color.parseColor. A new value must stay in a
     * form parseColor accepts, such as "#RRGGBB" or "#AARRGGBB", or the next dialog build throws
     * IllegalArgumentException.
     */
    public static String primaryColor = "#1382C5";
    public static String accentColor = "#1382C5";
    /**
     * Store details start as empty strings rather than null, so reads see a non-null value until a
     * caller assigns something else.
     */
    public static String storeId = "";
    public static String storeName = "";
    public static String storeAddress = "";
    public static String storePhone = "";
    public static String storeHours = "";
    public static String storeEmail = "";
    public static String storeWebsite = "";
    public static String storeLogoUrl = "";
    /**
     * Placeholder built at class load so the field is non-null before real header data is
     * assigned. Its sub-header list is a mutable ArrayList holding one entry with empty strings.
     */
    public static HeaderBaseData headerData = new HeaderBaseData(new HeaderBaseData.HeaderData("", "", ""), new ArrayList<>(Collections.singleton(new HeaderBaseData.SubHeaderData("", ""))), "0");
    /**
     * Placeholder store model created at class load, so readers get an object rather than null
     * before real store data is assigned.
     */
    public static StoreData storeData = new StoreData(-1, "", "", "0", "0", new LocationData("", "", "", "", "", "", "", ""), new StoreUserData(false), null);
    /** The current auth token, sent as X-Auth-Token on every request. */
    public static String lastRoute = "";
    /** Menu titles; MenuFragment replaces them with the server's titles for these routes. */
    public static String settingsTitle = "Settings";
    /**
     * Plain defaults held in mutable statics; the last assignment is what every later reader sees.
     */
    public static String storeNavTitle = "Stores";
    public static String supportTitle = "Support";
    public static String rewardTitle = "Rewards";
    public static String carwashTitle = "Car Wash";
    public static String gameTitle = "Game";
    public static String shareTitle = "Share";

    /**
     * Checks run top to bottom and the first match wins. loyalty_manage and skip need exact
     * equality, and the rest only need to contain their route name. Returns null when nothing
     * matches, so callers must handle null.
     */
    public static ScreenId findRouteType(String route) {
        // A null route goes to requireNonNullParameter before any check runs. An empty string
        // matches none of the checks below and ends at return null.
        AppUtils.requireNonNullParameter(route, "route");
        // Matching is case-sensitive because ignoreCase is false, so "Store_Nav" is not matched
        // here. Order decides when a route holds two names: "settings_menu" returns MENU, because
        // menu is tested before settings.
        if (StringsKt.contains(route, "store_nav", false)) {
            return ScreenId.STORE_DIRECTORY;
        }
        if (StringsKt.contains(route, "store_filters", false)) {
            return ScreenId.STORE_FILTERS;
        }
        if (StringsKt.contains(route, "support", false)) {
            return ScreenId.SUPPORT;
        }
        // These broad substrings also catch longer routes that contain them. For example,
        // "loyalty_rewards" returns POINT_REWARD here before any loyalty check is reached.
        if (StringsKt.contains(route, "reward", false)) {
            return ScreenId.POINT_REWARD;
        }
        if (StringsKt.contains(route, "carwash", false)) {
            return ScreenId.CAR_WASH;
        }
        if (StringsKt.contains(route, "share", false)) {
            return ScreenId.SHARE;
        }
        if (StringsKt.contains(route, "game", false)) {
            return ScreenId.GAME;
        }
        if (StringsKt.contains(route, "menu", false)) {
            return ScreenId.MENU;
        }
        if (StringsKt.contains(route, "settings", false)) {
            return ScreenId.SETTING;
        }
        if (StringsKt.contains(route, "debug", false)) {
            return ScreenId.DEBUG;
        }
        if (StringsKt.contains(route, "user_loyalty_card", false)) {
            return ScreenId.USER_LOYALTY_CARD;
        }
        if (StringsKt.contains(route, "loyalty_redeem", false)) {
            return ScreenId.LOYALTY_REDEEM;
        }
        // Exact match, so "loyalty_manage_edit_account" is not caught here and goes on to its own
        // contains check further down.
        if (AppUtils.equalsNullable(route, "loyalty_manage")) {
            return ScreenId.LOYALTY_MANAGE;
        }
        if (AppUtils.equalsNullable(route, "skip")) {
            return ScreenId.SKIP;
        }
        if (StringsKt.contains(route, "loyalty_manage_edit_account", false)) {
            return ScreenId.LOYALTY_MANAGE_EDIT_ACCOUNT;
        }
        if (StringsKt.contains(route, "loyalty_tiers", false)) {
            return ScreenId.LOYALTY_TIERS;
        }
        if (StringsKt.contains(route, "inbox", false)) {
            return ScreenId.INBOX;
        }
        if (StringsKt.contains(route, "store_info", false)) {
            return ScreenId.STORE_MODAL;
        }
        if (StringsKt.contains(route, "app_login", false)) {
            return ScreenId.APP_LOGIN;
        }
        return null;
    }
}
