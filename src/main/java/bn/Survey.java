package bn;

/**
 * The survey under its full name. Surveys are made as this class, so that each is also an a_2,
 * the name most of the SDK's code reaches them by.
 */
public class Survey extends a_2 {
    private static final long serialVersionUID = 1L;

    /** Whether the user may close the survey (close button, dragging the sheet away). */
    public boolean dismissible = true;
    /** Whether an app-rating survey hands the rating to Google Play's in-app review. */
    public boolean inAppReview;
    /** Whether the survey ends on the animated ending page rather than the thanks screen. */
    public boolean animatedEnding;
    /** The custom thank-you title and subtitle; null when the survey sets none. */
    public String thanksTitle;
    public String thanksSubtitle;
    /** What happened between the user and the survey (shown, rated, dismissed), as recorded. */
    public Object record;

    public boolean hasAnimatedEnding() {
        return animatedEnding;
    }

    public String getThanksTitle() {
        return thanksTitle;
    }

    public String getThanksSubtitle() {
        return thanksSubtitle;
    }

    /**
     * Whether an app-rating survey goes on to a follow-up question after the rating: the question
     * after the rating (index 1 with in-app review, index 2 otherwise) must exist.
     */
    public boolean isSplit() {
        return type == 2 && questions.size() > (inAppReview ? 1 : 2);
    }

    /**
     * Whether the survey opens expanded: once the user has started it (a question has an
     * answer); otherwise it opens as the partial bar.
     */
    public boolean shouldShowPrimary() {
        for (Object question : questions) {
            if (((c_2) question).isAnswered()) {
                return true;
            }
        }
        return false;
    }

    /** The user's interaction with the survey, kept in record; made empty on first use. */
    public xm.AnnouncementRecord getUserInteraction() {
        if (!(record instanceof xm.AnnouncementRecord)) {
            record = new xm.AnnouncementRecord(0);
        }
        return (xm.AnnouncementRecord) record;
    }
}
