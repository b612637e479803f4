package hn;

import android.app.Activity;

/**
 * A survey page shown in a survey activity (S0, the activity that hosts the survey); closing the
 * survey finishes that activity.
 */
public class d_2 extends e_2 implements h_2 {
    public Activity S0;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            S0 = (Activity) context;
        }
    }

    @Override
    public void closeSurvey() {
        Activity activity = S0 != null ? S0 : getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
