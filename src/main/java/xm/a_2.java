package xm;

/**
 * What the user did to a survey or an announcement, as recorded in its list of user actions.
 */
public enum a_2 {
    DISMISS
}
