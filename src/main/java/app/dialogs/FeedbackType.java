package app.dialogs;

/**
 * Different feedback types.
 */
public enum FeedbackType {
    /**
     * Declaration order fixes each ordinal, with FEEDBACK at zero.
     */
    FEEDBACK,
    STORE_EXP,
    COUPONS,
    APP_CRASH,
    URL
}
