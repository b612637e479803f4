/*
 * Immutable record of one reproduction step: its title, screen name and screenshot URI.
 */
package app.reporting;

public final class ScreenshotInfo {

    public final String screenName;

    public final String title;

    public final String screenShotUri;

    /**
     * The argument order is title, URI, screen name, which differs from the field order.
     */
    public ScreenshotInfo(String title, String screenShotUri, String screenName) {
        this.title = title;
        this.screenShotUri = screenShotUri;
        this.screenName = screenName;
    }
}
