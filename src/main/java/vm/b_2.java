package vm;

import com.bumptech.glide.f_2;

import bn.a_2;

/**
 * Stores a survey in the background: its answers and user interaction go to its row in
 * surveys_table. kind says which caller asked for it (1: the survey was submitted).
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final a_2 survey;

    public b_2(int kind, a_2 survey) {
        this.kind = kind;
        this.survey = survey;
    }

    @Override
    public final void run() {
        try {
            LifecycleScopes.update(survey);
            f_2.k("IBG-Surveys", "survey with id: " + survey.id + " has been updated");
            if (kind == 1) {
                // A submitted survey goes to the backend with the others that wait.
                app.survey.SurveySync.submitReady();
            }
        } catch (Exception e) {
            f_2.m("IBG-Surveys", "survey update failed due to " + e.getMessage());
        }
    }
}
