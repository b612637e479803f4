/*
 * Shows a survey question answered with free text. onCreate takes the question from the fragment
 * arguments. The content view supplies the answer field, and populateQuestion fills that field
 * with the question's stored answer. getFragmentTag then hands back the trimmed text, or warns the
 * user when nothing was typed.
 */
package textquestion;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.GoodtoGo.finder.R;

import app.survey3.TouchSurveyFragment;
import bn.SurveyQuestion;

/**
 * A survey question answered with free text; the answer is the text typed, trimmed.
 */
public class TextQuestionFragment extends TouchSurveyFragment {
    public static final int REQUEST_CODE = 1;

    public EditText answerText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments this call throws. A missing "question" entry leaves currentQuestion
        // null.
        currentQuestion = (SurveyQuestion) getArguments().getSerializable("question");
    }

    @Override
    public int getLayoutId() {
        return R.layout.instabug_survey_question_text;
    }

    @Override
    public void onContentViewCreated(View view, Bundle savedInstanceState) {
        super.onContentViewCreated(view, savedInstanceState);
        // populateQuestion and getFragmentTag both read this field, so it must be found before
        // either of them runs.
        answerText = view.findViewById(R.id.instabug_edit_text_answer);
    }

    @Override
    public void populateQuestion(View view, Bundle savedInstanceState) {
        super.populateQuestion(view, savedInstanceState);
        if (currentQuestion != null) {
            // A null answer leaves the field empty.
            answerText.setText(currentQuestion.answer);
        }
    }

    /** The text typed, or null, saying that the question needs an answer, while there is none. */
    @Override
    public String getFragmentTag() {
        // Input of only spaces, such as "  ", trims to "" and so gets the warning.
        String answer = answerText.getText().toString().trim();
        if (!answer.isEmpty()) {
            return answer;
        }
        Toast.makeText(getContext(), getLocalizedString(R.string.instabug_str_error_survey_without_answer), Toast.LENGTH_SHORT).show();
        return null;
    }
}
