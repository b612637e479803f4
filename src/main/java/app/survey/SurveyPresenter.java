/*
 * Presenter that records a survey as submitted and sizes the survey activity's container.
 * submitSurvey updates the survey's state object, queues background work and a last-survey
 * timestamp, then closes the view if it is still alive. setViewStateAnimated stores the new
 * position and resizes the container, animated or at once. The view is held weakly and cast to
 * SurveyActivity, so it must be that activity.
 */
package app.survey;

import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;

import com.instabug.library.util.TimeUtils;
import com.instabug.survey.ui.SurveyActivity;

import mvp.Presenter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class SurveyPresenter extends Presenter {
    /**
     * Last position requested; it is set even when no view is attached.
     */
    public SurveyPosition viewState;

    public SurveyPresenter(SurveyView surveyView) {
        super(surveyView);
    }

    public final void submitSurvey(bn.a_2 survey) {
        if (survey != null) {
            survey.f.Q = xm.g_2.READY_TO_SEND;
            // Unless p(), m() and l() are all true, the survey is stamped with the current time
            // and gets a DISMISS action.
            if (!survey.p() || !survey.m() || !survey.l()) {
                // resend must be computed before survey.f.f is overwritten below, because it tests
                // whether that value was still 0.
                boolean resend = survey.q() || survey.f.f == 0L;
                xm.j_2 surveyState = survey.f;
                surveyState.M = resend;
                surveyState.f = TimeUtils.currentTimeSeconds();
                xm.j_2 updatedState = survey.f;
                updatedState.D = true;
                ArrayList actions;
                // A DISMISS action is appended only when the list is empty or its last entry is
                // not already DISMISS, so repeated submits add no consecutive duplicates.
                if (updatedState.c.d.size() <= 0 || ((xm.b_2) (actions = survey.f.c.d).get(actions.size() - 1)).a != xm.a_2.DISMISS) {
                    xm.j_2 currentState = survey.f;
                    xm.b_2 dismissAction = new xm.b_2(xm.a_2.DISMISS, currentState.f, currentState.H);
                    currentState.c.d.add(dismissAction);
                }
            }
            xm.j_2 state = survey.f;
            if (state.D) {
                int count = state.L;
                int threshold = en.b_2.b;
                // With L at 4 or more: if q() is true, M becomes true and L resets to 0. Otherwise
                // M becomes false; for example, L = 5 stays 5.
                if (count >= 4) {
                    if (survey.q()) {
                        xm.j_2 resetState = survey.f;
                        resetState.M = true;
                        resetState.L = 0;
                    } else {
                        xm.j_2 currentState = survey.f;
                        if (currentState.L != 0) {
                            currentState.M = false;
                        }
                    }
                }
            }
            int type = survey.type;
            if (type != 0 && type != 1) {
                List questions = survey.questions;
                for (int i = 0; i < questions.size(); i++) {
                    String answer = ((bn.c_2) questions.get(i)).answer;
                    if (answer == null || answer.equals("")) {
                        break;
                    }
                }
            }
            en.b_2.b();
            executor.ExecutorProvider.getBackgroundExecutor().execute(new vm.b_2(1, survey));
            if (gf.c_2.f() != null) {
                gf.c_2 surveyPrefs = gf.c_2.f();
                // Stored in milliseconds, while the survey state above holds seconds.
                long currentTimeMillis = TimeUtils.currentTimeMillis();
                SharedPreferences.Editor editor = surveyPrefs.c;
                if (editor != null) {
                    editor.putLong("last_survey_time", currentTimeMillis);
                    // apply() writes asynchronously. This step is skipped when the prefs holder or
                    // its editor is absent.
                    editor.apply();
                }
            }
            if (((WeakReference) this.viewReference).get() != null) {
                // The weak reference is read again and rechecked, because the view can be
                // collected between the two reads.
                SurveyView view = (SurveyView) ((WeakReference) this.viewReference).get();
                if (view != null) {
                    core.TaskExecutor.getInstance().dismiss();
                    ((SurveyActivity) view).T(false);
                }
            }
        }
    }

    public final void setViewStateAnimated(SurveyPosition surveyPosition, boolean z) {
        this.viewState = surveyPosition;
        Reference reference = (WeakReference) this.viewReference;
        if (reference != null) {
            SurveyView view = (SurveyView) reference.get();
            if (view != null) {
                int height = c8.ra_2.a((ki.c_2) view, surveyPosition);
                SurveyActivity surveyActivity = (SurveyActivity) view;
                if (z) {
                    // When animated, the height moves from the container's current measured height
                    // to the target over 300 ms; otherwise the layout params are set directly.
                    ValueAnimator ofInt = ValueAnimator.ofInt(surveyActivity.q0.getMeasuredHeight(), height);
                    ofInt.addUpdateListener(new y2.v_2(surveyActivity, 6));
                    ofInt.setDuration(300L);
                    ofInt.start();
                } else {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) surveyActivity.q0.getLayoutParams();
                    layoutParams.height = height;
                    surveyActivity.q0.setLayoutParams(layoutParams);
                }
            }
        }
    }
}
