package app.survey2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.GoodtoGo.finder.R;

import app.ui2.BaseFragment;
import bn.c_2;

/**
 * A survey screen that asks one question: it shows the question's text and records the answer on
 * the question it was given (argument "question", with the survey under "survey").
 */
public abstract class QuestionFragment extends BaseFragment {
    /** The question shown, or null when the arguments carry none. */
    public c_2 question;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        Object value = arguments == null ? null : arguments.getSerializable("question");
        if (value instanceof c_2) {
            question = (c_2) value;
            title = question.text;
        }
    }

    @Override
    public void onContentViewCreated(View view, @Nullable Bundle savedInstanceState) {
        TextView text = view.findViewById(R.id.instabug_text_view_question);
        if (text != null && question != null) {
            text.setText(question.text);
        }
        bindAnswer(view);
    }

    /** Wires the answer views of the screen to the question. */
    protected abstract void bindAnswer(View view);

    /** Records answer on the question. */
    protected final void answer(String answer) {
        if (question != null) {
            question.d(answer);
        }
    }
}
