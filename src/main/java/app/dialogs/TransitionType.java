/*
 * Lists the transition styles as plain constants with no attached data.
 */
package app.dialogs;

/**
 * Transition styles.
 */
public enum TransitionType {
    None,
    SlideIn,
    SlideUp,
    SlideUp_Hold,
    SlideBack,
}
