package app.analytics2;

/**
 * Collects the fields of a {@link VisualUserStep} before it is built. The date is the time the
 * builder was made.
 */
public final class VisualUserStepBuilder {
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

    public VisualUserStepBuilder(String eventType) {
        this.eventType = eventType;
        this.date = System.currentTimeMillis();
    }

    public VisualUserStep build() {
        return new VisualUserStep(this);
    }
}
