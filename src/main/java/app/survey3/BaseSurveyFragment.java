/*
 * Abstract base for survey question screens hosted by SurveyActivity. onCreate takes the survey
 * from the activity's s0 before the superclass runs. onContentViewCreated then finds the shared
 * views, sets accessibility and rotation, and gives non-ending screens a description of the
 * question's position. onViewCreated fills the text through populateQuestion. onShow goes through
 * showQuestion, which sets the activity's position via Q and swaps in a SurveyFragment2 once
 * resumed. onHide either passes the survey to the activity's N for animated endings or submits it
 * through the activity's presenter.
 */
package app.survey3;


import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.bugreport.FragmentTransactionUtils;
import app.core.AccessibilityHelper;
import app.core.DragTouchHandler;
import app.survey.SurveyActivityCallback;
import app.survey.SurveyPosition;
import app.survey.SurveyPresenter;
import app.ui2.BaseFragment;

import compat.AccessibilityCompat;

import ending.AnimatedEndingFragment;
import ending.EndingPageFragment;

import bn.Survey;
import bn.SurveyQuestion;

import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;

import mvp.Presenter;
import lifecycle2.ViewCallbacks;

import java.lang.ref.Reference;

/**
 * Base class for all surveys fragments that handles logic around showing/hiding and selecting question from the
 * currently running survey
 */
public abstract class BaseSurveyFragment extends BaseFragment implements View.OnClickListener, ViewCallbacks {

    public RelativeLayout dialogContainer;
    /**
     * Assigned only in onCreate, and only when the host is a SurveyActivity; while null, onShow,
     * onHide and the position description do nothing.
     */
    public Survey survey;
    /**
     * Never assigned in this class; while it is null, populateQuestion and the position
     * description leave the views untouched.
     */
    public SurveyQuestion currentQuestion;
    public SurveyCallback helper;
    public TextView questionText;
    public View shadowView;

    @Override
    public void onContentViewCreated(View contentView, Bundle savedInstanceState) {
        if (getActivity() == null) return;

        if (getActivity() instanceof SurveyActivity) {
            ((SurveyActivity) getActivity()).U(false);
        }
        // getContext() is checked only after the SurveyActivity call, so U(false) still runs when getContext() is
        // null.
        if (getContext() == null) return;

        shadowView = findViewFromRoot(R.id.survey_shadow);
        questionText = contentView.findViewById(R.id.instabug_text_view_question);
        dialogContainer = (RelativeLayout) findViewFromRoot(R.id.instabug_survey_dialog_container);
        if (AccessibilityHelper.isAccessibilityEnabled()) {
            if (dialogContainer != null) {
                // Only the container is marked unimportant; its children are still reported, so a
                // screen reader lands on the question views instead of the container.
                dialogContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    AccessibilityCompat.applyForPie(dialogContainer);
                }
            }
        }

        // Partial screens are never rotated; full screens are turned upside down whenever
        // shouldFlip is true for this context.
        if (getContext() != null
                && !isPartial()
                && FragmentTransactionUtils.shouldFlip(getContext())) {
            contentView.setRotation(180);
        }

        // Ending pages stop here and get no position description.
        if (this instanceof EndingPageFragment) return;

        // Announce the question's position within the survey
        TextView questionView = questionText;
        if (AccessibilityHelper.isAccessibilityEnabled()) {
            // A one-question survey gets no description. For the third of five questions, position
            // is 2 + 1 = 3 and size 5, filling the string with 3, 5 and the question text. If
            // currentQuestion is not in the list, indexOf gives -1 and the position becomes 0.
            if (survey != null && survey.questions.size() > 1 && currentQuestion != null && questionView != null) {
                int size = survey.questions.size();
                int position = survey.questions.indexOf(currentQuestion) + 1;
                questionView.setContentDescription(getResources().getString(
                        R.string.ibg_surveys_question_order_content_description,
                        position, size, currentQuestion.text));
            }
        }
    }

    /**
     * Sets the survey position from the question types. Then, only while getActivity() is in state
     * Lifecycle.State.RESUMED, it replaces the fragment container with a new SurveyFragment2 that holds the
     * survey and the keyboard flag.
     */
    public final void showQuestion(Survey survey, boolean showKeyboard) {
        if(getActivity() == null||!(getActivity() instanceof SurveyActivity))
            return;

        // A null or empty question list skips the position step, but the fragment is still
        // replaced below when the activity is resumed.
        if (survey != null && survey.questions != null && survey.questions.size() > 0) {
            // Survey type 2 or a first question of type 3 gives PRIMARY. A first question of type
            // 2 gives PRIMARY, then SECONDARY as soon as any question has another type; for types
            // 2, 2, 5 the loop moves to SECONDARY at the third. Any other first type gives
            // SECONDARY.
            if (survey.type == 2
                    || ((SurveyQuestion) survey.questions.get(0)).type == 3) {
                ((SurveyActivity) getActivity()).Q(SurveyPosition.PRIMARY, true);
            } else if (((SurveyQuestion) survey.questions.get(0)).type == 2) {
                ((SurveyActivity) getActivity()).Q(SurveyPosition.PRIMARY, true);
                for (Object question : survey.questions)
                    if (((SurveyQuestion) question).type != 2) {
                        ((SurveyActivity) getActivity()).Q(SurveyPosition.SECONDARY, true);
                        break;
                    }
            } else {
                ((SurveyActivity) getActivity()).Q(SurveyPosition.SECONDARY, true);
            }
        }

        // Committing after the activity has saved its state throws, so the replacement happens
        // only when it is resumed; otherwise only the position is set.
        if (getActivity() != null && getActivity().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Zero for all four animation resources means no enter, exit, pop-enter or pop-exit
            // animation.
            transaction.setCustomAnimations(0, 0, 0, 0);
            Bundle args;
            Fragment fragment = new SurveyFragment2();
            args = new Bundle();
            args.putSerializable("survey", survey);
            args.putBoolean("should_show_keyboard", showKeyboard);
            fragment.setArguments(args);
            transaction.replace(R.id.instabug_fragment_container, fragment, null);
            transaction.commit();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With getActivity() null, super.P0 is skipped as well.
        if (getActivity() == null) return;

        // The survey is assigned before super.onCreate, so it is already in place while the
        // superclass's onCreate runs.
        if (getActivity() instanceof SurveyActivity)
            survey = (Survey) ((SurveyActivity) getActivity()).s0;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // trackedView is static and outlives this fragment; clearing it drops the referent
        // whenever any fragment of this kind is destroyed.
        Reference trackedView = DragTouchHandler.trackedView;
        if (trackedView != null) {
            trackedView.clear();
        }
        super.onDestroy();
    }

    @Override
    public final void onShow() {
        if (survey == null) return;
        showQuestion(survey, false);
    }

    @Override
    public void onHide() {
        if (survey == null) return;

        // Only an animated-ending screen whose survey has an animated ending hands the survey to
        // N. Every other case submits through the presenter o0, and is skipped when that presenter
        // is null.
        if (survey.hasAnimatedEnding() && this instanceof AnimatedEndingFragment) {
            if (getActivity() instanceof SurveyActivityCallback){
                ((SurveyActivity) getActivity()).N(survey);
            }
        } else {
            if (getActivity() instanceof SurveyActivityCallback) {
                Presenter presenter = ((SurveyActivity) getActivity()).o0;
                if (presenter != null) {
                    ((SurveyPresenter)presenter).submitSurvey(survey);
                }
            }
        }
    }

    /**
     * Fills the current question into the screen's views, once the view is created. Screens that
     * show more than the question text override it.
     */
    public void populateQuestion(View contentView, Bundle savedInstanceState) {
        // A null question or null text leaves whatever the layout already shows.
        if (questionText != null && currentQuestion != null && currentQuestion.text != null) {
            questionText.setText(currentQuestion.text);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclass overrides of populateQuestion run here, after the superclass's view setup.
        populateQuestion(view, savedInstanceState);
    }

    /**
     * True leaves the content unrotated in onContentViewCreated.
     */
    public abstract boolean isPartial();

    public abstract String getFragmentTag();

}
