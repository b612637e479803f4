package app.core5;

import android.app.Activity;
import android.content.Intent;

import com.instabug.survey.ui.SurveyActivity;

import java.io.Serializable;

/**
 * Runs one job on the main thread for its target, chosen by kind. Kind 11: the target is a survey
 * task (app.state3.TaskRunnable); its survey is shown over the activity its owner holds, unless
 * that activity is gone.
 */
public final class TaskRunner implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunner(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        app.state3.TaskRunnable surveyTask = (app.state3.TaskRunnable) target;
        Object host = surveyTask.owner.secondary;
        if (!(host instanceof Activity) || ((Activity) host).isFinishing()) {
            com.bumptech.glide.f_2.m("IBG-Surveys", "Can't show survey: no activity to show it over");
            return;
        }
        Activity activity = (Activity) host;
        Intent intent = new Intent(activity, SurveyActivity.class);
        intent.putExtra("survey", (Serializable) surveyTask.task);
        activity.startActivity(intent);
    }
}
