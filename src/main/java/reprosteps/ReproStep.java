package reprosteps;

import android.graphics.Bitmap;

import java.util.Objects;

/**
 * One visual step the user took before reporting: its number in the list, the screen it happened
 * on, a line describing it, and the screenshot taken (its file and, once loaded, its bitmap).
 */
public final class ReproStep {
    public final int number;
    public final String screenName;
    public final String subtitle;
    public final String screenshotUri;
    public Bitmap screenshot;

    public ReproStep(int number, String screenName, String subtitle, String screenshotUri, Bitmap screenshot) {
        this.number = number;
        this.screenName = screenName;
        this.subtitle = subtitle;
        this.screenshotUri = screenshotUri;
        this.screenshot = screenshot;
    }

    /** Two steps are the same when they show the same thing; the loaded bitmap does not count. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReproStep)) {
            return false;
        }
        ReproStep step = (ReproStep) other;
        return number == step.number
                && Objects.equals(screenName, step.screenName)
                && Objects.equals(subtitle, step.subtitle)
                && Objects.equals(screenshotUri, step.screenshotUri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, screenName, subtitle, screenshotUri);
    }
}
