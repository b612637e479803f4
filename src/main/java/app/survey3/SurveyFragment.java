package app.survey3;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.instabug.survey.R;

import java.util.List;

/**
 * Host of a survey shown one question at a time. It holds the survey, follows which question is
 * current, and lets its subclasses draw the progress and the close/back button. The question
 * fragments report answers back to it (refreshAnswers, setNextEnabled).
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setProgressVisibility(shouldShowProgress() ? View.VISIBLE : View.GONE);
        if (shouldShowProgress()) {
            setProgress(currentPosition, questionCount());
        }
    }

    /**
     * Called when the survey moves to another question: the progress follows it.
     */
    public void onStepChanged(int nextPosition, bn.Survey survey) {
        currentPosition = nextPosition;
        if (shouldShowProgress()) {
            setProgress(nextPosition, questionCount());
        }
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
     * The close/back button leaves the survey screen.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.instabug_ic_survey_close && getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
