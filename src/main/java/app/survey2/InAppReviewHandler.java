/*
 * Presents a rating survey and drives the Play in-app review. The constructor requests a review
 * flow when the survey allows in-app review. The four action methods each pick an answer on the
 * survey's first or second question, then hand the survey to the hosting SurveyActivity, show the
 * next question, or show the store-rating prompt. onSubmit launches the review flow only when
 * reviewInfo is non-null, and this class only initializes it to null, so launching depends on it
 * being assigned elsewhere. The view is read each time through the inherited viewReference, and
 * the methods skip the view work when it has been cleared.
 */
package app.survey2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import announcements.AnnouncementEvent;
import announcements.AnnouncementRecord;
import announcements.AnnouncementType;

import app.core2.TaggedDispatcher;
import app.dispatch.MultiTypeHolder;
import app.dispatch2.TaskDispatcher;
import app.state.AppVersionHelper;
import app.survey6.InAppReviewCallback;
import app.ui2.BaseFragment;
import app.vision.MultiCallback;

import com.google.android.play.core.review.ReviewInfo;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.ui.SurveyActivity;

import common.ServiceFactory;
import common.Throwables;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.TaskExecutors;

import app.dispatch.ErrorLogger;

import mvp.Presenter;

import com.google.android.play.core.review.ReviewManagerFactory;

import bn.Survey;
import bn.SurveyQuestion;


import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public final class InAppReviewHandler extends Presenter {
    /**
     * Starts null; onSubmit launches the review flow only after it has been set.
     */
    public ReviewInfo reviewInfo = null;
    public final Survey step;

    public InAppReviewHandler(RatingView ratingView, Survey survey) {
        super(ratingView);
        this.step = survey;
        // Without in-app review nothing is requested, and a fragment with no activity also skips
        // the request.
        if (survey.inAppReview) {
            Fragment fragment = (BaseFragment) ratingView;
            if (fragment.getActivity() == null) {
                return;
            }
            FragmentActivity activity = fragment.getActivity();
            TaggedDispatcher taggedDispatcher = new TaggedDispatcher(this, 28);
            // Any exception from creating the review manager or requesting the flow is logged
            // under the IBG-Surveys tag instead of propagating, so construction still completes.
            try {
                Task requestReviewFlow = ReviewManagerFactory.create(activity).requestReviewFlow();
                requestReviewFlow.addOnCompleteListener(new InAppReviewCallback(taggedDispatcher));
                MultiTypeHolder failureListener = new MultiTypeHolder(taggedDispatcher, 29);
                // The completion and failure listeners are both attached to the request task.
                Executor executor = TaskExecutors.MAIN_THREAD;
                requestReviewFlow.addOnFailureListener(executor, failureListener);
            } catch (Exception exc) {
                ErrorLogger.logError(exc, new StringBuilder("GooglePlay in-app review request failed due to error: "), "IBG-Surveys");
            }
        }
    }

    public final void onPrimaryAction() {
        Survey survey = this.step;
        List list = survey.questions;
        // With fewer than two questions, or no options on the first question, no option is
        // selected but the RATE event below is still recorded. With options on the first question
        // but none on the second, the method returns before recording anything.
        if (list != null && list.size() >= 2) {
            ArrayList arrayList = ((SurveyQuestion) survey.questions.get(0)).options;
            if (arrayList != null && !arrayList.isEmpty()) {
                ArrayList arrayList2 = ((SurveyQuestion) survey.questions.get(1)).options;
                if (arrayList2 == null || arrayList2.size() == 0) {
                    return;
                }
                ((SurveyQuestion) survey.questions.get(1)).select((String) ((SurveyQuestion) survey.questions.get(1)).options.get(0));
            }
        }
        // survey.record must be an AnnouncementRecord. The RATE event carries the current time in
        // seconds and the survey's id, and is appended to that record's event log.
        AnnouncementRecord announcementRecord = (AnnouncementRecord) survey.record;
        AnnouncementEvent announcementEvent = new AnnouncementEvent(AnnouncementType.RATE, TimeUtils.currentTimeSeconds(), announcementRecord.surveyId);
        announcementRecord.eventLog.entries.add(announcementEvent);
        RatingView ratingView = (RatingView) this.viewReference.get();
        if (ratingView != null) {
            BaseSurveyFragment baseSurveyFragment = (BaseSurveyFragment) ratingView;
            // The handoff to SurveyActivity happens only while the fragment has a context.
            if (baseSurveyFragment.getContext() != null) {
                Throwables.checkActive(baseSurveyFragment.getContext());
                ((SurveyActivity) baseSurveyFragment.mListener).N(survey);
            }
        }
    }

    /**
     * Requires at least two questions, at least two options on the first question, and at least two
     * on the second. Unlike onPrimaryAction, no RATE event is recorded.
     */
    public final void onSecondaryAction() {
        Survey survey = this.step;
        ArrayList arrayList = survey.questions;
        if (arrayList == null || arrayList.size() < 2) {
            return;
        }
        ArrayList arrayList2 = ((SurveyQuestion) survey.questions.get(0)).options;
        if (arrayList2 == null || arrayList2.size() < 2) {
            return;
        }
        ArrayList arrayList3 = ((SurveyQuestion) survey.questions.get(1)).options;
        if (arrayList3 == null || arrayList3.size() < 2) {
            return;
        }
        ((SurveyQuestion) survey.questions.get(1)).select((String) ((SurveyQuestion) survey.questions.get(1)).options.get(1));
        // The second question's option at index 1 has just been selected; the survey is then
        // handed to SurveyActivity, and no RATE event is recorded.
        RatingView ratingView = (RatingView) this.viewReference.get();
        if (ratingView != null) {
            ((SurveyActivity) ((BaseSurveyFragment) ratingView).mListener).N(survey);
        }
    }

    public final void onOptionSelected() {
        Survey survey = this.step;
        ArrayList arrayList = survey.questions;
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        SurveyQuestion surveyQuestion = (SurveyQuestion) survey.questions.get(0);
        if (surveyQuestion == null) {
            return;
        }
        ArrayList arrayList2 = surveyQuestion.options;
        if (arrayList2 == null || arrayList2.size() < 2) {
            return;
        }
        // Selects the option at index 1 of the first question; which question is shown next
        // depends on the survey's shape.
        surveyQuestion.select((String) surveyQuestion.options.get(1));
        RatingView ratingView = (RatingView) this.viewReference.get();
        if (ratingView != null) {
            SurveyQuestion surveyQuestion2 = null;
            // Only split surveys advance. With in-app review the next question is at index 1,
            // otherwise at index 2, so a split survey of three questions without in-app review
            // shows its third. Non-split surveys leave surveyQuestion2 null, and nothing is shown.
            if (survey.isSplit()) {
                if (survey.inAppReview) {
                    surveyQuestion2 = (SurveyQuestion) survey.questions.get(1);
                } else {
                    surveyQuestion2 = (SurveyQuestion) survey.questions.get(2);
                }
            }
            BaseSurveyFragment baseSurveyFragment = (BaseSurveyFragment) ratingView;
            // The next question is shown only if the fragment's questionView exists.
            if (baseSurveyFragment.questionView != null && surveyQuestion2 != null) {
                baseSurveyFragment.showQuestion(survey, surveyQuestion2);
            }
        }
    }

    public final void onSubmit() {
        Survey survey = this.step;
        // The first option of the first question is selected up front, whatever branch follows.
        ArrayList arrayList = ((SurveyQuestion) survey.questions.get(0)).options;
        if (arrayList != null && !arrayList.isEmpty()) {
            ((SurveyQuestion) survey.questions.get(0)).select((String) arrayList.get(0));
        }
        // isSyncedAndReady chooses between the rating paths here and the plain handoff in the else
        // branch.
        if (AppVersionHelper.isSyncedAndReady()) {
            // Without in-app review, the second question's text and its first two options feed
            // showStoreRating. Fewer than two questions or options ends the method without showing
            // anything.
            if (!survey.inAppReview) {
                ArrayList arrayList2 = survey.questions;
                if (arrayList2 == null || arrayList2.size() < 2) {
                    return;
                }
                SurveyQuestion surveyQuestion = (SurveyQuestion) arrayList2.get(1);
                RatingView ratingView = (RatingView) this.viewReference.get();
                if (ratingView == null || surveyQuestion == null) {
                    return;
                }
                ArrayList arrayList3 = surveyQuestion.options;
                if (arrayList3 != null && arrayList3.size() >= 2) {
                    ratingView.showStoreRating(surveyQuestion.text, (String) surveyQuestion.options.get(0), (String) surveyQuestion.options.get(1));
                    return;
                }
                return;
            }
            // For in-app review the survey is handed to SurveyActivity first. The Play review flow
            // is then launched only if the view, reviewInfo and the activity are all present.
            RatingView ratingView2 = (RatingView) this.viewReference.get();
            if (ratingView2 != null && survey != null) {
                ((SurveyActivity) ((BaseSurveyFragment) ratingView2).mListener).N(survey);
            }
            RatingView ratingView3 = (RatingView) this.viewReference.get();
            if (ratingView3 == null) {
                return;
            }
            if (this.reviewInfo == null) {
                return;
            }
            Fragment fragment = (BaseFragment) ratingView3;
            if (fragment.getActivity() == null) {
                return;
            }
            FragmentActivity activity = fragment.getActivity();
            ReviewInfo reviewInfo = this.reviewInfo;
            ServiceFactory completionHandler = new ServiceFactory(15, null);
            try {
                // Failures to launch are caught and logged with the same message and tag as the
                // request in the constructor.
                Task launchReviewFlow = ReviewManagerFactory.create(activity).launchReviewFlow(activity, reviewInfo);
                launchReviewFlow.addOnCompleteListener(new TaskDispatcher(completionHandler, 28));
                MultiCallback failureListener = new MultiCallback(completionHandler, 25);
                Executor executor = TaskExecutors.MAIN_THREAD;
                launchReviewFlow.addOnFailureListener(executor, failureListener);
            } catch (Exception exc) {
                ErrorLogger.logError(exc, new StringBuilder("GooglePlay in-app review request failed due to error: "), "IBG-Surveys");
            }
        } else {
            // When not ready, the first option is selected again and the survey goes straight to
            // SurveyActivity, provided the first question has options and the view is still held.
            List list = survey.questions;
            if (list != null && !list.isEmpty()) {
                ArrayList arrayList4 = ((SurveyQuestion) list.get(0)).options;
                if (arrayList4 != null && !arrayList4.isEmpty()) {
                    ((SurveyQuestion) list.get(0)).select((String) arrayList4.get(0));
                    RatingView ratingView5 = (RatingView) this.viewReference.get();
                    if (ratingView5 != null) {
                        ((SurveyActivity) ((BaseSurveyFragment) ratingView5).mListener).N(survey);
                    }
                }
            }
        }
    }
}
