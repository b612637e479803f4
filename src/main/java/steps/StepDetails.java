package steps;

import android.graphics.Bitmap;

/**
 * The user step being described before it is reported: what kind of event it is, on which screen,
 * the readable description of the touched view ("the button \"OK\"") and, for a view described
 * by its icon, that icon.
 */
public final class StepDetails {
    public String eventType;
    public String screenName;
    public String description;
    public String viewClass;
    public long timestamp;
    public Bitmap icon;

    public StepDetails(String eventType, String screenName, String viewClass) {
        this.eventType = eventType;
        this.screenName = screenName;
        this.viewClass = viewClass;
        this.timestamp = System.currentTimeMillis();
    }
}
