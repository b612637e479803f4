package com.instabug.survey.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.analytics2.ActionRunnable;
import app.core2.SurveyUtils;
import app.survey.ActivityFinisher;
import app.survey.SurveyActivityCallback;
import app.survey.SurveyPosition;
import app.survey.SurveyPresenter;
import app.survey.SurveyView;
import app.survey3.SurveyFragment2;

import com.instabug.survey.R;

import mvp.Presenter;

/**
 * Shows one survey (the "survey" extra) as a sheet at the bottom of the screen: a standard survey
 * in SurveyFragment2, which asks its questions one at a time, another one in the screen of its
 * first question. The sheet's height follows the presenter's position: partial,
 * secondary or primary.
 */
public class SurveyActivity extends AppCompatActivity implements SurveyView, ki.c_2, SurveyActivityCallback {

    /** The position of the sheet last asked for, as its index (see SurveyPosition). */
    public static int w0 = SurveyPosition.PRIMARY.getIndex();

    /** The presenter, a SurveyPresenter. */
    public Presenter o0;

    /** The sheet holding the survey fragments; it sits in a RelativeLayout. */
    public FrameLayout q0;

    /** The survey shown. */
    public bn.a_2 s0;

    private RelativeLayout rootView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = new RelativeLayout(this);
        q0 = new FrameLayout(this);
        q0.setId(R.id.instabug_fragment_container);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rootView.addView(q0, params);
        setContentView(rootView);
        o0 = new SurveyPresenter(this);
        s0 = (bn.a_2) getIntent().getSerializableExtra("survey");
        if (s0 == null) {
            // Nothing to show.
            finish();
            return;
        }
        if (savedInstanceState == null && s0.type == 0) {
            // a standard survey: SurveyFragment2 asks its questions one at a time
            Bundle arguments = new Bundle();
            arguments.putSerializable("survey", s0);
            Fragment survey = new SurveyFragment2();
            survey.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.instabug_fragment_container, survey).commit();
        } else if (savedInstanceState == null) {
            SurveyUtils.showQuestionFragment(getSupportFragmentManager(), (bn.Survey) s0, 0, 0, 0);
        }
    }

    /**
     * Ends a survey with an animated ending: the sheet slides out, then the survey is submitted,
     * which closes this activity.
     */
    public void N(bn.a_2 survey) {
        s0 = survey;
        q0.animate().translationY(q0.getHeight()).setDuration(300L).withEndAction(() -> {
            if (o0 != null) {
                ((SurveyPresenter) o0).submitSurvey(survey);
            } else {
                finish();
            }
        }).start();
    }

    /**
     * Moves the sheet to the given position, animated or at once.
     */
    public void Q(SurveyPosition position, boolean animate) {
        w0 = position.getIndex();
        if (o0 != null) {
            ((SurveyPresenter) o0).setViewStateAnimated(position, animate);
        }
    }

    /**
     * Dims the screen behind the sheet, or clears the dim.
     */
    public void U(boolean dim) {
        rootView.setBackgroundColor(dim ? Color.argb(128, 0, 0, 0) : Color.TRANSPARENT);
    }

    /**
     * Expands the sheet to its full (primary) height.
     */
    public void S(boolean animate) {
        Q(SurveyPosition.PRIMARY, animate);
    }

    /**
     * Closes the survey. With showThanks and a thanks screen shown, the thanks screen stays
     * for a moment first.
     */
    public void T(boolean showThanks) {
        if (showThanks && getSupportFragmentManager().findFragmentByTag("THANKS_FRAGMENT") != null) {
            q0.postDelayed(new ActionRunnable(this, 3), 1500L);
        } else {
            q0.post(new ActivityFinisher(this, 0));
        }
    }

    /**
     * Takes the thanks screen away and closes the survey.
     */
    public void M(Fragment thanksFragment) {
        getSupportFragmentManager().beginTransaction()
                .remove(thanksFragment)
                .commitAllowingStateLoss();
        q0.post(new ActivityFinisher(this, 0));
    }
}
