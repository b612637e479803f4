package xm;

/**
 * The survey states under their full name: the same values as g_2.
 */
public final class SurveyState {
    public static final g_2 READY_TO_SEND = g_2.READY_TO_SEND;

    private SurveyState() {
    }
}
