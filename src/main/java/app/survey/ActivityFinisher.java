/*
 * Runnable that finishes the given survey activity. Kind 0 only finishes it; any other kind
 * finishes it and then calls ah.a_2.e().
 */
package app.survey;

import android.app.Activity;

import com.instabug.survey.ui.SurveyActivity;

public final class ActivityFinisher implements Runnable {
    public final int kind;
    public final SurveyActivity activity;

    public ActivityFinisher(SurveyActivity surveyActivity, int i) {
        this.kind = i;
        this.activity = surveyActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                activity.finish();
                return;
            // Every kind except 0 lands here, so finish() runs before e().
            default:
                activity.finish();
                ah.a_2.e();
                return;
        }
    }
}
