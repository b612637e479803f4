package ln;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.instabug.survey.ui.SurveyActivity;

import app.survey.SurveyPresenter;
import app.survey2.AccessibilityUtils;
import bn.a_2;
import bn.c_2;

/**
 * A survey screen that asks one score question (0 to 10): the question's text (Z0) above a row
 * of score buttons (U0, hidden until the content is set up). A tapped score goes to e(int).
 * g holds the fragment's arguments once it is created, W0 the survey shown.
 */
public abstract class b_2 extends Fragment {
    public static final int MAX_SCORE = 10;

    /** The fragment's arguments, read in onCreate. */
    public Bundle g;
    /** The survey shown. */
    public a_2 W0;
    /** The row of score buttons. */
    public View U0;
    /** The question's text, read first by accessibility services. */
    public View Z0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.g = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView question = new TextView(requireContext());
        question.setId(View.generateViewId());
        question.setGravity(Gravity.CENTER);
        root.addView(question, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout scores = new LinearLayout(requireContext());
        scores.setOrientation(LinearLayout.HORIZONTAL);
        scores.setVisibility(View.INVISIBLE);
        for (int score = 0; score <= MAX_SCORE; score++) {
            Button button = new Button(requireContext());
            button.setText(String.valueOf(score));
            button.setMinWidth(0);
            button.setMinimumWidth(0);
            final int chosen = score;
            button.setOnClickListener(v -> e(chosen));
            scores.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(scores, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.Z0 = question;
        this.U0 = scores;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        C1(view, savedInstanceState);
    }

    /** Fills the question's text in; called once the view exists. */
    public void C1(View view, Bundle savedInstanceState) {
        if (Z0 instanceof TextView && W0 != null && !W0.questions.isEmpty()) {
            ((TextView) Z0).setText(((c_2) W0.questions.get(0)).text);
        }
    }

    /** Makes accessibility services read the score buttons after the view with afterViewId. */
    public void G1(int afterViewId) {
        if (U0 != null) {
            AccessibilityUtils.setTraversalAfterIndex(afterViewId, U0);
        }
    }

    /**
     * Finishes the answered survey: animated, the activity slides its sheet out first and then
     * submits it (SurveyActivity.N); otherwise the activity's presenter submits it at once.
     */
    public void D1(a_2 survey, boolean animated) {
        if (!(getActivity() instanceof SurveyActivity)) {
            return;
        }
        SurveyActivity activity = (SurveyActivity) getActivity();
        if (animated) {
            activity.N(survey);
        } else if (activity.o0 != null) {
            ((SurveyPresenter) activity.o0).submitSurvey(survey);
        }
    }

    /** The user picked score. */
    public abstract void e(int score);
}
