/*
 * Adds a close button, touch handling and click handling on top of BaseSurveyFragment. After the
 * base view setup, the close button is shown and wired only for dismissible surveys, and the
 * dialog container gets a touch listener only then, though a click listener always. Touches go
 * first to ViewHierarchyUtils and DragTouchHandler, then to a gesture detector built on demand.
 * Clicks on the close button end the survey through handleSurveyClose, and clicks on the container
 * or question text reopen it through showQuestion. onResume resets DragTouchHandler's shared
 * static touch state and, for toggle screens, sets the activity's position.
 */
package app.survey3;

import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.core.AccessibilityHelper;
import app.core.DragTouchHandler;
import app.survey.SurveyCallbacks;
import app.survey.SurveyPosition;
import app.survey.SurveyPresenter;
import app.survey2.AccessibilityUtils;

import compact.CompactSurveyFragment;
import dialog.SurveyFragment;
import ending.AnimatedEndingFragment;
import inline.InlineSurveyFragment;
import bn.Survey;
import togglable.ToggleSurveyFragment;
import viewhierarchy.ViewHierarchyUtils;

import mvp.Presenter;

import featurerequest.ui.AnnotationGestureListener;

import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;

/**
 * Can show a survey question on bottomsheet, floating dialog or a full screen view
 */
public abstract class TouchSurveyFragment extends BaseSurveyFragment implements View.OnTouchListener {

    public GestureDetector gestureDetector;

    public ImageView closeButton;

    @Override
    public void onContentViewCreated(View contentView, Bundle savedInstanceState) {
        super.onContentViewCreated(contentView, savedInstanceState);
        closeButton = (ImageView) findViewFromRoot(R.id.survey_partial_close_btn);
        if (closeButton != null && survey != null) {
            // This runs whether or not the survey is dismissible, so even a hidden button gets the
            // traversal setting.
            applyAccessibility(closeButton.getRootView().getId());
            if (survey.dismissible) {
                closeButton.setVisibility(View.VISIBLE);
                closeButton.setOnClickListener(this);
            } else {
                closeButton.setVisibility(View.GONE);
            }
        }
        if (dialogContainer != null) {
            if (survey != null && survey.dismissible) {
                // Touch handling, and DragTouchHandler with it, runs only for dismissible surveys;
                // clicks on the container are wired either way.
                dialogContainer.setOnTouchListener(this);
            }
            dialogContainer.setOnClickListener(this);
        }
    }

    @Override
    public final boolean isPartial() {
        // Decided by concrete type, not by a flag: only these four fragment classes count as
        // partial.
        return this instanceof ToggleSurveyFragment
                || this instanceof CompactSurveyFragment
                || this instanceof InlineSurveyFragment
                || this instanceof SurveyFragment;
    }

    public final void applyAccessibility(int rootViewId) {
        //Accessibility
        if (!AccessibilityHelper.isAccessibilityEnabled()) {
            return;
        }

        if (closeButton == null) return;

        // The traversal-order call is made only from API 22 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            AccessibilityUtils.setTraversalAfterIndex(rootViewId, closeButton);
        }
    }

    /**
     * survey must be non-null, and getActivity() must be a SurveyActivity when it is non-null.
     */
    public void handleSurveyClose(Survey survey) {
        if (getActivity() == null) return;

        // Same split as onHide: animated endings go to N, and everything else is submitted through
        // the presenter o0 when it exists.
        if (survey.hasAnimatedEnding() && this instanceof AnimatedEndingFragment) {
            ((SurveyActivity) getActivity()).N(survey);
        } else {
            Presenter presenter = ((SurveyActivity) getActivity()).o0;
            if (presenter != null) {
                ((SurveyPresenter)presenter).submitSurvey(survey);
            }

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (survey == null) return;

        if (getActivity() != null && getActivity() instanceof SurveyActivity) {
            // Only toggle screens set the position here: PRIMARY with true when shouldShowPrimary
            // holds, otherwise PARTIAL with false.
            if (this instanceof ToggleSurveyFragment) {
                if (survey.shouldShowPrimary()) {
                    ((SurveyActivity) getActivity()).Q(SurveyPosition.PRIMARY, true);
                } else {
                    ((SurveyActivity) getActivity()).Q(SurveyPosition.PARTIAL, false);
                }
            }
            // These statics are shared by every fragment that uses DragTouchHandler, and are reset
            // to -1 on each resume with a survey inside a SurveyActivity.
            DragTouchHandler.activePointerId = -1;
            DragTouchHandler.lastTouchPosition = -1f;
        }
    }

    @Override
    public void onClick(View v) {
        if (survey == null) return;

        int i = v.getId();
        // Because && binds tighter than ||, a container click always reopens the question. A
        // question-text click does so only with an activity present and a view state other than
        // SECONDARY, where a missing presenter counts as PRIMARY.
        if (i == R.id.survey_partial_close_btn) {
            handleSurveyClose(survey);
        } else if (i == R.id.instabug_survey_dialog_container ||
                i == R.id.instabug_text_view_question && getActivity() != null &&
                        (((SurveyActivity) getActivity()).o0 != null?
                                ((SurveyPresenter)((SurveyActivity) getActivity()).o0).viewState:SurveyPosition.PRIMARY) != SurveyPosition.SECONDARY) {
            showQuestion(survey, false);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (getActivity() == null) return false;

        // Both handlers see every touch before the gesture detector does.
        ViewHierarchyUtils.handleActivityTouch(getActivity());
        DragTouchHandler.handleTouch(v, event, isPartial(), false, this);

        // Created lazily on the first touch at which getContext() is non-null.
        if (gestureDetector == null && getContext() != null)
            gestureDetector = new GestureDetector(getContext(), new AnnotationGestureListener(new SurveyCallbacks(this, 1)));

        if (gestureDetector != null) gestureDetector.onTouchEvent(event);

        // Returning true consumes the touch, so the view's own touch handling does not fire the
        // container's click listener. When getActivity() is null, false lets it through.
        return true;
    }
}
