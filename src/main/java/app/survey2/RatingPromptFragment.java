/*
 * Reads the survey from the fragment's arguments in onCreate. In onContentViewCreated it shows the
 * text of the survey's first question, or the survey title when there is no question. It then
 * passes each star rating the user sets to that question.
 */
package app.survey2;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.GoodtoGo.finder.R;

import app.ui2.BaseFragment;
import bn.Survey;
import bn.c_2;

/**
 * Asks the user to rate the app with stars (the survey under "KEY_SURVEY_ARGUMENT"); the number of
 * stars answers the survey's first question.
 */
public class RatingPromptFragment extends BaseFragment {
    public static final int REQUEST_CODE = 4;

    public Survey survey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // A missing arguments bundle, or a value of another type, leaves survey null.
        Object value = arguments == null ? null : arguments.getSerializable("KEY_SURVEY_ARGUMENT");
        if (value instanceof Survey) {
            survey = (Survey) value;
            title = survey.title;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.instabug_survey_question_rating;
    }

    @Override
    public void onContentViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // This is null when the survey is absent or has no questions. The rating listener below
        // captures it.
        final c_2 question = survey != null && survey.questions != null && !survey.questions.isEmpty()
                ? (c_2) survey.questions.get(0) : null;
        TextView text = view.findViewById(R.id.instabug_text_view_question);
        if (question != null) {
            text.setText(question.text);
        } else if (survey != null) {
            text.setText(survey.title);
        }
        RatingBar bar = view.findViewById(R.id.instabug_survey_rating_bar);
        bar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // Only changes made by the user are passed on. The rating is cut to a whole number and
            // sent as a string, so 3.5 stars becomes "3".
            if (fromUser && question != null) {
                question.d(String.valueOf((int) rating));
            }
        });
    }
}
