/*
 * Base for a survey question answered through the view with id ib_ratingbar. onCreate restores the
 * question from the "question" argument, and populateQuestion shows its text and any saved answer.
 * k0 stores each rating as a whole-number string. It enables the survey's next step only for a
 * rating of at least 1 and copies the answer into the survey's own question list.
 */
package survey.question;

import android.os.Bundle;
import android.view.View;

import bn.SurveyQuestion;

import com.instabug.survey.R;
import com.instabug.survey.ui.custom.f_2;
import com.instabug.survey.ui.custom.h_2;

import app.survey3.SurveyFragment;
import app.survey3.TouchSurveyFragment;

public abstract class RatingQuestionFragment extends TouchSurveyFragment implements f_2 {

    /**
     * Null until onContentViewCreated, and stays null if the layout lacks ib_ratingbar; each use
     * in this class checks it first.
     */
    public h_2 ratingBar;

    @Override
    public void onContentViewCreated(View contentView, Bundle savedInstanceState) {
        super.onContentViewCreated(contentView, savedInstanceState);

        ratingBar = (h_2) contentView.findViewById(R.id.ib_ratingbar);

        if (ratingBar != null) {
            ratingBar.setOnRatingBarChangeListener(this);
        }

    }

    @Override
    public final String getFragmentTag() {
        if (ratingBar != null) {

            // The rating is truncated to an int before becoming the tag; for example, 3.5 gives
            // "3".
            return (int) ratingBar.getRating() + "";
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps this fragment object across configuration changes, so the
        // question read below stays in currentQuestion.
        setRetainInstance(true);

        Bundle args = getArguments();
        if (args != null) {
            currentQuestion = (SurveyQuestion) args.getSerializable("question");
        }

    }

    @Override
    public final void populateQuestion(View contentView, Bundle savedInstanceState) {
        final SurveyQuestion question = currentQuestion;
        // A saved answer is applied only when the question text is also non-null. An answer that
        // is not a number makes Float.valueOf throw NumberFormatException.
        if (questionText != null && question != null) {
            String qText = question.text;
            if (qText != null) {
                questionText.setText(qText);
                String answer = question.answer;
                if (answer != null && !answer.isEmpty() && ratingBar != null) {
                    ratingBar.c(Float.valueOf(question.answer), false);
                }
            }
        }
    }

    @Override
    public void k0(float rating) {


        if (currentQuestion == null) return;
        // Ratings below 1, such as 0 or 0.5, store null; 4.0 stores "4".
        currentQuestion.setAnswer(rating >= 1 ? (int) rating + "" : null);
        if (helper != null) {
            final SurveyQuestion question = currentQuestion;
            // helper is cast to SurveyFragment, so any other helper type throws ClassCastException
            // here.
            SurveyFragment surveyFragment = (SurveyFragment) helper;
            if (surveyFragment.survey != null) {
                String answer = question.answer;
                // parseInt cannot fail on values stored just above, since those are only
                // whole-number strings or null.
                if (answer != null && Integer.parseInt(answer) >= 1) {
                    surveyFragment.setNextEnabled(true);
                    if (surveyFragment.survey.questions != null) {
                        // keep the survey's own copy of this question in step with the answer
                        ((SurveyQuestion) surveyFragment.survey.questions.get(surveyFragment.indexOfQuestion(question.id))).setAnswer(question.answer);
                    }

                } else {
                    // A null answer, which any rating under 1 produces, turns the next step off.
                    surveyFragment.setNextEnabled(false);
                }
            }
        }
    }


    @Override
    public final int getLayoutId() {
        return R.layout.instabug_star_rating_question;
    }


}
