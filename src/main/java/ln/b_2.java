package ln;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui2.BaseFragment;

import com.GoodtoGo.finder.R;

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
public abstract class b_2 extends BaseFragment {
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
    public int getLayoutId() {
        return R.layout.instabug_survey_nps_question;
    }

    /** Finds the question's text and fills the row with one button per score. */
    @Override
    public void onContentViewCreated(View view, Bundle savedInstanceState) {
        this.Z0 = view.findViewById(R.id.instabug_text_view_question);
        LinearLayout scores = view.findViewById(R.id.instabug_nps_scores);
        for (int score = 0; score <= MAX_SCORE; score++) {
            Button button = new Button(requireContext());
            button.setText(String.valueOf(score));
            button.setMinWidth(0);
            button.setMinimumWidth(0);
            final int chosen = score;
            button.setOnClickListener(v -> e(chosen));
            scores.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        this.U0 = scores;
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
