package choicequestion;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.GoodtoGo.finder.R;

import app.survey2.QuestionFragment;

/**
 * A survey question answered by picking one of its options; the answer is the option's text.
 */
public class MultipleChoiceFragment extends QuestionFragment {
    public static final int REQUEST_CODE = 3;

    @Override
    public int getLayoutId() {
        return R.layout.instabug_survey_question_choice;
    }

    @Override
    protected void bindAnswer(View view) {
        RadioGroup group = view.findViewById(R.id.instabug_survey_choice_group);
        if (question == null) {
            return;
        }
        for (String option : question.options) {
            RadioButton button = new RadioButton(view.getContext());
            button.setId(View.generateViewId());
            button.setText(option);
            button.setChecked(option.equals(question.answer));
            button.setOnClickListener(clicked -> answer(option));
            group.addView(button);
        }
    }
}
