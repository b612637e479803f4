package app.survey2;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.GoodtoGo.finder.R;

import app.core2.SurveyUtils;
import app.survey.SurveyPresenter;
import app.ui2.BaseFragment;
import bn.Survey;
import bn.c_2;

import com.instabug.survey.ui.SurveyActivity;

/**
 * A survey screen that asks one question: it shows the question's text and records the answer on
 * the question it was given (argument "question", with the survey under "survey"). Its next button
 * shows the survey's next question, and on the last one sends the survey.
 */
public abstract class QuestionFragment extends BaseFragment {
    /** The question shown, or null when the arguments carry none. */
    public c_2 question;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        Object value = arguments == null ? null : arguments.getSerializable("question");
        if (value instanceof c_2) {
            question = (c_2) value;
            title = question.text;
        }
    }

    @Override
    public void onContentViewCreated(View view, @Nullable Bundle savedInstanceState) {
        TextView text = view.findViewById(R.id.instabug_text_view_question);
        if (text != null && question != null) {
            text.setText(question.text);
        }
        bindAnswer(view);
        Button next = view.findViewById(R.id.instabug_survey_next);
        if (next != null && getActivity() instanceof SurveyActivity) {
            Survey survey = (Survey) ((SurveyActivity) getActivity()).s0;
            int position = survey.questions.indexOf(question) + 1;
            if (position == survey.questions.size()) {
                next.setText(R.string.instabug_str_send);
            }
            next.setOnClickListener(v -> next(survey, position));
        }
    }

    /** Shows the question at position, or sends the survey when there is none. */
    private void next(Survey survey, int position) {
        SurveyActivity activity = (SurveyActivity) getActivity();
        if (activity == null) {
            return;
        }
        if (position < survey.questions.size()) {
            SurveyUtils.showQuestionFragment(activity.getSupportFragmentManager(), survey, position, 0, 0);
        } else if (activity.o0 != null) {
            ((SurveyPresenter) activity.o0).submitSurvey(survey);
        }
    }

    /** Wires the answer views of the screen to the question. */
    protected abstract void bindAnswer(View view);

    /** Records answer on the question. */
    protected final void answer(String answer) {
        if (question != null) {
            question.d(answer);
        }
    }
}
