/*
 * Three survey layout positions, indexed by ordinal.
 */
package app.survey;

public enum SurveyPosition {
    PARTIAL,
    SECONDARY,
    PRIMARY;

    public int getIndex() {
        return ordinal();
    }

    public static SurveyPosition fromIndex(int i, SurveyPosition surveyPosition) {
        // Index 0 and out-of-range values give the fallback: fromIndex(0, SECONDARY) returns
        // SECONDARY, and fromIndex(2, x) returns PRIMARY.
        return (i <= 0 || i >= values().length) ? surveyPosition : values()[i];
    }
}
