/*
 * A two-button confirmation dialog shown over a feature-request form. The yes button closes the
 * form's screen and the dialog, the no button only dismisses the dialog, and the message text is
 * written into saved state.
 */
package feedback.dialog;

import app.featurerequest.ui.FormContract;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.instabug.library.R;

import app.ui2.AlertDialogFragment;
import app.featurerequest.ui.NewFeatureFragment;

public final class ConfirmDialog
        extends AlertDialogFragment implements View.OnClickListener {
    public String message;
    public FormContract surveyFragment;
    public TextView messageView;
    public TextView yesButton;
    public TextView noButton;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnYes) {
            // Yes acts only when the form reference is set; it is cast to NewFeatureFragment, and
            // with no dialog recorded on that fragment the click does nothing.
            if (surveyFragment != null) {
                NewFeatureFragment fragment = (NewFeatureFragment) surveyFragment;
                ConfirmDialog closeDialog = fragment.closeDialog;
                if (closeDialog != null) {
                    Activity activity = fragment.getActivity();

                    // Without an attached activity there is nothing to go back from, so the dialog
                    // stays open.
                    if (activity != null) {
                        activity.onBackPressed();
                        closeDialog.dismiss();
                        fragment.closeDialog = closeDialog;
                    }
                }
            }
        } else if (id == R.id.btnNo) {
            dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("message", message);
    }
}
