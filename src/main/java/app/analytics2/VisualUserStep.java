/*
 * Serializable record of one user step, copied field by field from a VisualUserStepBuilder, with
 * toString giving a readable summary.
 */
package app.analytics2;

import app.dispatch.ErrorLogger;

import java.io.Serializable;

public final class VisualUserStep implements Serializable {

    public String eventType;
    public long date;
    public String screenshotId;
    public String screenName;
    public String view;
    public String parentScreenId;
    public String screenId;
    public String tabId;
    public String extraInfo;
    public boolean screenshotEnabled;

    public VisualUserStep (final VisualUserStepBuilder builder) {

        super ();

        // The builder's eventType overwrites this UNKNOWN default below, so a null builder value
        // leaves eventType null, which is why StepHistory.addStep checks for null before
        // comparing.
        this.eventType = "UNKNOWN";
        this.parentScreenId = builder.parentScreenId;
        this.screenName = builder.screenName;
        this.screenshotId = builder.screenshotId;
        this.screenId = builder.screenId;
        this.eventType = builder.eventType;
        this.date = builder.date;
        this.view = builder.view;
        this.tabId = builder.tabId;
        this.extraInfo = builder.extraInfo;
        this.screenshotEnabled = builder.screenshotEnabled;
    }

    @Override
    public final String toString() {
        // The summary covers parentScreenId through view; tabId, extraInfo and screenshotEnabled
        // are not included.
        return ErrorLogger.concat (new StringBuilder ()
            .append ("VisualUserStep{parentScreenId='")
            .append (this.parentScreenId)
            .append ("', screenName='")
            .append (this.screenName)
            .append ("', screenshotId='")
            .append (this.screenshotId)
            .append ("', screenId='")
            .append (this.screenId)
            .append ("', eventType='")
            .append (this.eventType)
            .append ("', date=")
            .append (this.date)
            .append (", view='"),
            this.view,
            "'}"
        );
    }
}
