/*
 * Shows a survey's thank-you page and submits the survey when the page is tapped. newInstance
 * stores the survey in the arguments under "survey", and onCreate reads it back.
 * onContentViewCreated fills the title and subtitle from the survey, using the default strings
 * when a text is null, and makes the fragment the page's click listener. onClick then hands the
 * survey to the activity's presenter for submitting.
 */
package ending;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;

import app.survey.SurveyPresenter;
import app.survey3.BaseSurveyFragment;
import bn.Survey;

/**
 * The last page of a survey: its thank-you title and subtitle (the survey's own, else the default
 * texts). A click on the page submits the survey and closes it.
 */
public class EndingPageFragment extends BaseSurveyFragment {

    public static final String TAG = "ending_page";

    /** A page for survey. */
    public static EndingPageFragment newInstance(Survey survey) {
        EndingPageFragment fragment = new EndingPageFragment();
        Bundle args = new Bundle();
        args.putSerializable("survey", survey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps a survey that is already set on the fragment from being replaced by
        // the copy in the arguments.
        if (getArguments() != null && survey == null) {
            survey = (Survey) getArguments().getSerializable("survey");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.instabug_survey_fragment_thanks_dialog;
    }

    @Override
    public void onContentViewCreated(View contentView, Bundle savedInstanceState) {
        super.onContentViewCreated(contentView, savedInstanceState);
        TextView title = contentView.findViewById(R.id.txt_thanks_title);
        TextView subtitle = contentView.findViewById(R.id.txtSubTitle);
        if (title != null) {
            // Only null falls back to the default text; an empty title from the survey is shown as
            // it is, leaving a blank title.
            String text = survey == null ? null : survey.getThanksTitle();
            if (text != null) {
                title.setText(text);
            } else {
                title.setText(R.string.instabug_custom_survey_thanks_title);
            }
        }
        if (subtitle != null) {
            String text = survey == null ? null : survey.getThanksSubtitle();
            if (text != null) {
                subtitle.setText(text);
            } else {
                subtitle.setText(R.string.instabug_custom_survey_thanks_subtitle);
            }
        }
        contentView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Without a survey, or when the host is not a SurveyActivity, a tap does nothing.
        if (survey == null || !(getActivity() instanceof SurveyActivity)) {
            return;
        }
        SurveyActivity activity = (SurveyActivity) getActivity();
        // Nothing is submitted while o0 is null; when it is set, the cast requires it to be a
        // SurveyPresenter.
        if (activity.o0 != null) {
            ((SurveyPresenter) activity.o0).submitSurvey(survey);
        }
    }

    @Override
    public boolean isPartial() {
        return false;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
