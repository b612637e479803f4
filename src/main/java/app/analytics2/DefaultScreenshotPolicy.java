/*
 * Exposes a shared instance of ScreenshotPolicy that adds no overrides of its own.
 */
package app.analytics2;

import policy.ScreenshotPolicy;

public final class DefaultScreenshotPolicy extends ScreenshotPolicy {

    public static final DefaultScreenshotPolicy INSTANCE = new DefaultScreenshotPolicy();
}
