/*
 * Immutable holder that copies five boxed settings out of an h_2: a timestamp, error details and
 * three flags.
 */
package app.core;

import androidx.fragment.app.h_2;

public final class InferenceSettings {
    public final Long timestampMs;
    public final ErrorCodeValue errorDetails;
    public final Boolean faceMeshEnabled;
    public final Boolean trackingEnabled;
    public final Boolean flagged;

    /**
     * Fields a, b, c, d and e_3 fill the fields in declaration order; each cast throws
     * ClassCastException on a wrong type, while nulls pass through and stay null.
     */
    public InferenceSettings(h_2 source) {
        this.timestampMs = (Long) source.a;
        this.errorDetails = (ErrorCodeValue) source.b;
        this.faceMeshEnabled = (Boolean) source.c;
        this.trackingEnabled = (Boolean) source.d;
        this.flagged = (Boolean) source.e_3;
    }
}
