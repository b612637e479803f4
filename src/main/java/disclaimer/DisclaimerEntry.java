package disclaimer;

import java.io.Serializable;

/**
 * DisclaimerEntry Class. Used in {@link LoginRequestAction} to show the data gathered
 * by the SDK in a user friendly form.
 *
 */
public final class DisclaimerEntry implements Serializable {
    /**
     * Starts false; DisclaimerFragment sets it for log, step and user-data entries.
     */
    public boolean sensitive = false;
    public String title;
    /**
     * The text is fixed at construction, while title and sensitive can change.
     */
    public final String text;

    public DisclaimerEntry(String dataType, String dataText) {
        title = dataType;
        text = dataText;
    }
}
