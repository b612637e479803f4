/*
 * A survey page showing one multiple-choice question in a grid of answers. onCreate loads the
 * question from the arguments, onContentViewCreated finds the question text and grid views, and
 * onViewCreated builds the McqAdapter, attaches it and restores the saved answer. Each pick flows
 * through onAnswerSelected into the question and the parent survey. getFragmentTag hands back the
 * chosen text or warns that none is chosen.
 */
package survey.mcq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.instabug.survey.R;

import bn.Survey;
import bn.SurveyQuestion;
import app.survey3.SurveyCallback;
import app.survey3.SurveyFragment;
import app.survey3.TouchSurveyFragment;
import app.ui.util.ActivityUtils;

public abstract class McqSurveyFragment
        extends TouchSurveyFragment implements OnAnswerSelectedListener {
    public GridView gridView;
    public McqAdapter adapter;

    @Override
    public final String getFragmentTag() {
        String value = null;
        int index;
        
        // return the selected answer, or ask the user to choose one.
        //
        if (adapter != null) {
            // An answer counts only when selectedPosition is not -1 and the item at it is
            // non-null; for example, with the third option selected this yields its text, and with
            // nothing selected it yields null plus a short toast.
            index = adapter.selectedPosition;
            if ((index == -1 ? null : adapter.getItem(index)) != null) {
                index = adapter.selectedPosition;
                if (index != -1) {
                    value = adapter.getItem(index);
                }
            }
        }

        if (value != null) {
            return value;
        } else {
            if (getContext() != null) {
                Context context = getContext();
                Toast.makeText(context, getLocalizedString(R.string.instabug_str_error_survey_without_answer), Toast.LENGTH_SHORT).show();
            }
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is retained across configuration changes, so its fields, including the
        // adapter and its selection, survive activity recreation.
        setRetainInstance(true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The question arrives as a Serializable under the key "question"; without arguments,
            // currentQuestion keeps whatever value it already had.
            Object serializable = bundle.getSerializable("question");
            currentQuestion = (SurveyQuestion) serializable;
        }
    }

    @Override
    public void onViewCreated(View rootView, Bundle arg1) {
        
        // make the root view focusable in touch mode.
        //
        rootView.setFocusableInTouchMode(true);
        SurveyQuestion question = currentQuestion;
        if (question != null) {
            // Nothing is built unless the question, the activity and the question text view all
            // exist, so a layout without that text view gets no adapter.
            if (getActivity() != null) {
                TextView questionText = this.questionText;
                if (questionText != null) {
                    String text = question.text;
                    if (text != null) {
                        questionText.setText(text);
                    }

                    McqAdapter adapter = new McqAdapter(getActivity(), question, this);
                    this.adapter = adapter;
                    GridView gridView = this.gridView;
                    if (gridView != null) {
                        gridView.setAdapter(adapter);
                    }

                    adapter = this.adapter;
                    
                    // find the question's answer position and make it selected.
                    //
                    String answer = question.answer;
                    // A second, case-insensitive pass overrides the constructor's exact match:
                    // with options "Yes" and "No" and saved answer "yes", the constructor leaves
                    // -1 and this loop selects 0. An empty answer skips the search.
                    if (answer != null) {
                        if (!answer.isEmpty()) {
                            int count = adapter.getAnswerCount();
                            int position = 0;
                            do {
                                if (position >= count) {
                                    break;
                                }
                                if (answer.equalsIgnoreCase(adapter.getItem(position))) {
                                    adapter.selectedPosition = position;
                                    break;
                                }
                                position += 1;
                            } while (true);
                        }
                    }
                }
            }
        }
    }

    
    //
    // replace the old answer for the current question with the new one.
    //
    @Override
    public void onAnswerSelected(String string) {
        SurveyQuestion question = this.currentQuestion;
        if (question == null) {
            return;
        }
        
        // The answer is written to this fragment's question first, then copied into the survey's
        // own question found by id, so both objects hold the same text.
        question.setAnswer(string);
        SurveyCallback callback = this.helper;
        if (callback != null) {
            // The helper must be a SurveyFragment; the survey entry is updated only when it has a
            // question list, and refreshAnswers(true) runs after the copy.
            SurveyFragment fragment = (SurveyFragment) callback;
            question = this.currentQuestion;
            Survey survey = fragment.survey;
            if (survey != null && survey.questions != null) {
                ((SurveyQuestion) survey.questions.get(fragment.findQuestionIndex(question.id))).setAnswer(question.answer);
                fragment.refreshAnswers(true);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.instabug_dialog_mcq_survey;
    }

    @Override
    public void onContentViewCreated(View rootView, Bundle bundle) {
        super.onContentViewCreated(rootView, bundle);
        questionText = rootView.findViewById(R.id.instabug_text_view_question);
        gridView = rootView.findViewById(R.id.instabug_survey_mcq_grid_view);
        
        // on tablets, limit the question to 3 lines.
        //
        Activity attachedActivity = getActivity();
        // The question text is capped at three lines only on tablets; phones keep the layout's own
        // limit.
        if (attachedActivity != null) {
            TextView questionView = questionText;
            if (questionView != null) {
                boolean isTablet = ActivityUtils.isTablet(attachedActivity);
                if (isTablet) {
                    questionView.setMaxLines(3);
                }
            }
        }
    }
}
