package app.survey2;

/**
 * The screen of an app-rating survey as its presenter (InAppReviewHandler) drives it.
 */
public interface RatingView {

    /**
     * Asks the user to rate the app in the store: question is the text shown, positive and
     * negative the texts of the two answers.
     */
    void showStoreRating(String question, String positive, String negative);
}
