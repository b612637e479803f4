/*
 * Enumerates three screenshot settings, and nothing here attaches any behaviour to them.
 */
package app.analytics2;

public enum ScreenshotMode {

    ENABLED,
    DISABLED,
    ENABLED_WITH_NO_SCREENSHOTS;
}
