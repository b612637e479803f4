/*
 * Maps each ScreenId constant's ordinal to a fixed case number from 1 to 19, so switch statements
 * over ScreenId can branch on stable numbers. The table is filled once in the static initializer
 * and sized to ScreenId.values().length, so any constant not listed keeps 0.
 */
package app.dialogs;

/** Ordinal lookup table for switches over {@link ScreenId}. */
public abstract class RouteTypeSwitchMap {
    /**
     * Indexed by ordinal; for example, the entry at ScreenId.STORE_MODAL.ordinal() holds 17.
     */
    public static final int[] $SwitchMap$app$dialogs$ScreenId;

    static {
        int[] ordinals = new int[ScreenId.values().length];
        // Each assignment sits in its own try. If a constant is absent at run time, the
        // NoSuchFieldError is swallowed and only that slot stays 0 while the rest are still
        // filled.
        try {
            ordinals[ScreenId.STORE_DIRECTORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenId.STORE_FILTERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenId.SUPPORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenId.POINT_REWARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenId.CAR_WASH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenId.SHARE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenId.GAME.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenId.MENU.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenId.SETTING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenId.USER_LOYALTY_CARD.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenId.LOYALTY_REDEEM.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenId.LOYALTY_MANAGE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenId.SKIP.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenId.LOYALTY_MANAGE_EDIT_ACCOUNT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenId.LOYALTY_TIERS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenId.INBOX.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenId.STORE_MODAL.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenId.APP_LOGIN.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // DEBUG gets the last number, 19, even though findRouteType tests debug earlier; the case
        // numbers follow this table, not findRouteType's order.
        try {
            ordinals[ScreenId.DEBUG.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$dialogs$ScreenId = ordinals;
    }
}
