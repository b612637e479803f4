package featurerequest.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.instabug.featuresrequest.R;

/**
 * Thanks dialog shown once a new feature request has been submitted. Its single button dismisses
 * it.
 */
public class ThanksDialogFragment extends androidx.fragment.app.DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.instabug_str_thanks_title)
                .setMessage(R.string.feature_request_thanks_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
