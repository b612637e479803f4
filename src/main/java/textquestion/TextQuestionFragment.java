package textquestion;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.GoodtoGo.finder.R;

import app.survey2.QuestionFragment;

/**
 * A survey question answered with free text.
 */
public class TextQuestionFragment extends QuestionFragment {
    public static final int REQUEST_CODE = 1;

    @Override
    public int getLayoutId() {
        return R.layout.instabug_survey_question_text;
    }

    @Override
    protected void bindAnswer(View view) {
        EditText input = view.findViewById(R.id.instabug_edit_text_answer);
        if (question != null && question.answer != null) {
            input.setText(question.answer);
        }
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                answer(s.toString().trim());
            }
        });
    }
}
