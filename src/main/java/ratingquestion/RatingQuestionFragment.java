package ratingquestion;

import android.view.View;
import android.widget.RatingBar;

import com.GoodtoGo.finder.R;

import app.survey2.QuestionFragment;

/**
 * A survey question answered with one to five stars; the answer is the number of stars.
 */
public class RatingQuestionFragment extends QuestionFragment {
    public static final int REQUEST_CODE = 2;

    @Override
    public int getLayoutId() {
        return R.layout.instabug_survey_question_rating;
    }

    @Override
    protected void bindAnswer(View view) {
        RatingBar bar = view.findViewById(R.id.instabug_survey_rating_bar);
        if (question != null && question.answer != null) {
            try {
                bar.setRating(Float.parseFloat(question.answer));
            } catch (NumberFormatException ignored) {
                // A stored answer that is no number leaves the stars empty.
            }
        }
        bar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (fromUser) {
                answer(String.valueOf((int) rating));
            }
        });
    }
}
