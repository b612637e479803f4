/*
 * Fragment that reads a serialized survey from its arguments in onCreate into W0, adjusts its
 * SurveyActivity host and views in C1, and in e passes an integer as text to the first question
 * entry before calling D1.
 */
package app.survey4;

import android.os.Bundle;
import android.view.View;

import bn.a_2;
import bn.c_2;

import com.instabug.survey.ui.SurveyActivity;

import java.util.ArrayList;

import ln.b_2;

public class SurveyFragment extends b_2
{
    public static final int FIRST_INDEX = 0;

    @Override
    public final void C1(View view, Bundle bundle)
    {
        super.C1(view, bundle);
        // Returns when there is no host activity; otherwise the host is cast to SurveyActivity,
        // which throws ClassCastException for any other host.
        if (getActivity() == null) {
            return;
        }
        ((SurveyActivity) getActivity()).U(true);
        if (U0 != null) {
            U0.setVisibility(View.VISIBLE);
        }
        if (Z0 != null) {
            G1(Z0.getId());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        Bundle bundle2 = this.g;
        // Without arguments W0 keeps whatever value it already had.
        if (bundle2 != null)
        {
            W0 = (a_2) bundle2.getSerializable("survey");
        }
    }

    @Override
    public final void e(int i)
    {
        if (W0 != null)
        {
            ArrayList arrayList = W0.questions;
            // A null or empty list skips both calls, so D1 runs only after element 0 got the text,
            // as in 7 becoming "7".
            if (arrayList != null && arrayList.size() > 0)
            {
                ((c_2) W0.questions.get(FIRST_INDEX)).d(String.valueOf(i));
                D1(W0, false);
            }
        }
    }
}
