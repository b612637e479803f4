package app.survey2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.dispatch.DelegatingCallback;

/**
 * The store-rating question of an app-rating survey: the question with a positive and a negative
 * answer. Its presenter (presenter2) hears the answer through a DelegatingCallback: the positive
 * answer confirms (the survey is submitted), the negative one cancels, and closing the dialog
 * otherwise dismisses it.
 */
public class RatingDialogFragment extends DialogFragment {
    private static final String KEY_QUESTION = "question";
    private static final String KEY_POSITIVE = "positive";
    private static final String KEY_NEGATIVE = "negative";

    public InAppReviewHandler presenter2;

    public static RatingDialogFragment newInstance(InAppReviewHandler presenter, String question, String positive, String negative) {
        RatingDialogFragment fragment = new RatingDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_QUESTION, question);
        args.putString(KEY_POSITIVE, positive);
        args.putString(KEY_NEGATIVE, negative);
        fragment.setArguments(args);
        fragment.presenter2 = presenter;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        DelegatingCallback listener = new DelegatingCallback(this, 0);
        return new AlertDialog.Builder(requireContext())
                .setMessage(args.getString(KEY_QUESTION))
                .setPositiveButton(args.getString(KEY_POSITIVE), (dialog, which) -> listener.onConfirm())
                .setNegativeButton(args.getString(KEY_NEGATIVE), (dialog, which) -> listener.onCancel())
                .setOnCancelListener(dialog -> listener.onDismiss())
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        new DelegatingCallback(this, 0).onDismiss();
    }
}
