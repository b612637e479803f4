/*
 * A callback that receives the text of the answer a user picks in an MCQ list.
 */
package survey.mcq;

public interface OnAnswerSelectedListener {
    void onAnswerSelected(String answer);
}
