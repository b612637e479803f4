/*
 * Lists the three feedback actions: submit, cancel and add attachment.
 */
package feedback;

public enum FeedbackAction {
    SUBMIT,
    CANCEL,
    ADD_ATTACHMENT
}
