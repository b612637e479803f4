package app.survey3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.core2.SurveyUtils;
import app.survey.SurveyPresenter;

import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;

import java.util.List;

/**
 * Host of a survey (argument "survey") shown one question at a time: each question's screen
 * (SurveyUtils.showQuestionFragment) lies above its Next button, which takes the screen's answer
 * (getFragmentTag) and goes on to the next question, or on the last one (Send) sends the survey.
 * Its subclasses draw the progress and the back button. The question screens report answers back
 * to it (refreshAnswers, setNextEnabled).
 */
public abstract class SurveyFragment extends Fragment implements View.OnClickListener, SurveyCallback {

    /** Flags a survey screen starts with: none. */
    public static final int DEFAULT_FLAG = 0;

    public bn.Survey survey;
    /** Zero-based index of the question shown. */
    public int currentPosition = 0;
    /** Whether the user may go on from the current question. */
    public boolean nextEnabled = false;

    public abstract void setProgress(int step, int total);

    public abstract boolean shouldShowProgress();

    public abstract int getColor();

    public abstract void setProgressVisibility(int visibility);

    public abstract void showCloseButton();

    public abstract void hideCloseButton();

    /**
     * A view of this fragment's layout, or null before the view exists or when it has no such id.
     */
    public final View findViewById(int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        survey = (bn.Survey) getArguments().getSerializable("survey");
        // each question's screen reports its answer to this host (BaseSurveyFragment.helper)
        getChildFragmentManager().addFragmentOnAttachListener((manager, page) -> ((BaseSurveyFragment) page).helper = this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.instabug_survey_fragment, container, false);
    }

    /**
     * Runs after the subclass has found its views (onViewCreated): shows the current question.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        setProgressVisibility(shouldShowProgress() ? View.VISIBLE : View.GONE);
        findViewById(R.id.instabug_survey_next).setOnClickListener(this);
        onStepChanged(currentPosition, survey);
    }

    /**
     * Called when the survey moves to another question: the progress and Next follow it, and the
     * question's screen is shown.
     */
    public void onStepChanged(int nextPosition, bn.Survey survey) {
        currentPosition = nextPosition;
        if (shouldShowProgress()) {
            setProgress(nextPosition, questionCount());
        }
        ((Button) findViewById(R.id.instabug_survey_next)).setText(isLastQuestion() ? R.string.instabug_str_send : R.string.instabug_survey_next);
        setNextEnabled(true);
        SurveyUtils.showQuestionFragment(getChildFragmentManager(), survey, nextPosition, 0, 0);
    }

    public final boolean isFirstQuestion() {
        return currentPosition == 0;
    }

    public final boolean isLastQuestion() {
        return currentPosition >= questionCount() - 1;
    }

    private int questionCount() {
        List questions = survey == null ? null : survey.questions;
        return questions == null ? 0 : questions.size();
    }

    /**
     * Index in the survey of the question with this id, or -1 when it has none.
     */
    public final int findQuestionIndex(Object id) {
        List questions = survey == null ? null : survey.questions;
        if (questions == null) {
            return -1;
        }
        for (int i = 0; i < questions.size(); i++) {
            Object question = questions.get(i);
            if (question != null && String.valueOf(((bn.SurveyQuestion) question).id).equals(String.valueOf(id))) {
                return i;
            }
        }
        return -1;
    }

    /** The same lookup as findQuestionIndex. */
    public final int indexOfQuestion(Object id) {
        return findQuestionIndex(id);
    }

    /**
     * An answer changed: the user may go on once the current question has one.
     */
    public void refreshAnswers(boolean answered) {
        setNextEnabled(answered);
    }

    public void setNextEnabled(boolean enabled) {
        nextEnabled = enabled;
    }

    /**
     * Next keeps the answer of the question's screen, or stays on it while the screen has none;
     * the back button goes back to the previous question.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.instabug_ic_survey_close) {
            onStepChanged(currentPosition - 1, survey);
        } else if (v.getId() == R.id.instabug_survey_next) {
            // a rating under 1 star keeps Next off (setNextEnabled); the other screens say so themselves
            if (!nextEnabled) {
                Toast.makeText(getContext(), R.string.instabug_str_error_survey_without_answer, Toast.LENGTH_SHORT).show();
                return;
            }
            String answer = ((BaseSurveyFragment) getChildFragmentManager().findFragmentById(R.id.instabug_fragment_container)).getFragmentTag();
            if (answer == null) {
                return;
            }
            ((bn.SurveyQuestion) survey.questions.get(currentPosition)).setAnswer(answer);
            if (!isLastQuestion()) {
                onStepChanged(currentPosition + 1, survey);
            } else {
                ((SurveyPresenter) ((SurveyActivity) getActivity()).o0).submitSurvey(survey);
            }
        }
    }
}
