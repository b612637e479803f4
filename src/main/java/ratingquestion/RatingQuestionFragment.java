package ratingquestion;

import android.os.Bundle;
import android.view.View;

/**
 * A survey question answered with one to five stars; the answer is the number of stars.
 */
public class RatingQuestionFragment extends survey.question.RatingQuestionFragment {
    public static final int REQUEST_CODE = 2;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the host's Next follows the stars shown: off until there is one
        k0(ratingBar.getRating());
    }
}
