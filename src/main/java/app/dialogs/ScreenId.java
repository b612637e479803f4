/*
 * Pairs each screen constant with an integer id.
 */
package app.dialogs;

/**
 * Screen identifiers with their numeric ids.
 */
public enum ScreenId {
    HOME_DISCOUNT(100),
    SUPPORT(103),
    POINT_REWARD(104),
    STORE_DIRECTORY(105),
    INBOX(106),
    SHARE(107),
    MENU(108),
    CAR_WASH(109),
    GAME(110),
    SETTING(112),
    USER_LOYALTY_CARD(113),
    LOYALTY_REDEEM(114),
    LOYALTY_MANAGE(115),
    LOYALTY_MANAGE_EDIT_ACCOUNT(116),
    LOYALTY_TIERS(117),
    STORE_MODAL(118),
    APP_LOGIN(119),
    STORE_FILTERS(120),
    SKIP(200),
    DEBUG(500);

    ScreenId(int id) {
        this.id = id;
    }

    public static final NetworkPolicy Companion = new NetworkPolicy();

    private int id;

    public final int getId() { return id; }
    /**
     * The id is mutable and each constant is one shared instance, so setId changes the value every
     * later getId call returns across the app.
     */
    public final void setId(int id) { this.id = id; }
}
