package app.survey2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import bn.Survey;
import bn.SurveyQuestion;

/**
 * Base of the app-rating survey screens. It keeps the activity hosting the survey (a
 * SurveyActivity; mListener and callback name the same object) and the view the question is shown
 * in, and can switch to another question of the survey.
 */
public abstract class BaseSurveyFragment extends app.survey3.BaseSurveyFragment {

    /** The activity hosting the survey, set while the fragment is attached. */
    public Object mListener;
    /** The same host activity, under the name some callers use. */
    public Object callback;
    /** The view the current question is shown in. */
    public View questionView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = getActivity();
        callback = mListener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        callback = null;
    }

    @Override
    public void onContentViewCreated(View contentView, Bundle savedInstanceState) {
        super.onContentViewCreated(contentView, savedInstanceState);
        questionView = questionText;
    }

    /** Shows question of survey in place of the current one. */
    public final void showQuestion(Survey survey, SurveyQuestion question) {
        this.survey = survey;
        this.currentQuestion = question;
        if (questionText != null && question != null && question.text != null) {
            questionText.setText(question.text);
        }
    }
}
