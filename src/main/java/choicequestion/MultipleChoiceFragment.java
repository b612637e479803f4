package choicequestion;

import survey.mcq.McqSurveyFragment;

/**
 * A survey question answered by picking one of its options; the answer is the option's text.
 */
public class MultipleChoiceFragment extends McqSurveyFragment {
    public static final int REQUEST_CODE = 3;
}
