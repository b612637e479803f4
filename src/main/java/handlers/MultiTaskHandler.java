package handlers;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.instabug.featuresrequest.ui.FeaturesRequestActivity;

import app.featurerequest.ui.FormPresenter;
import app.network2.RequestCallback;
import features.FeatureRequestVote;

/**
 * The outcome of sending a new feature request (kind 20): the progress dialog goes away; on
 * success the form closes, on failure it stays with a message.
 */
public final class MultiTaskHandler implements RequestCallback {
    public final FormPresenter presenter;
    public final int kind;
    public final FeatureRequestVote feature;

    public MultiTaskHandler(FormPresenter presenter, int kind, FeatureRequestVote feature) {
        this.presenter = presenter;
        this.kind = kind;
        this.feature = feature;
    }

    private Fragment fragment() {
        Object view = presenter.view;
        return view instanceof Fragment ? (Fragment) view : null;
    }

    private void finish(boolean success) {
        Fragment fragment = fragment();
        Activity activity = fragment == null ? null : fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (activity instanceof FeaturesRequestActivity) {
                DialogFragment dialog = ((FeaturesRequestActivity) activity).loadingDialog;
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
            }
            if (success) {
                if (fragment.isAdded()) {
                    fragment.getParentFragmentManager().popBackStack();
                }
            } else {
                Toast.makeText(activity, "The feature request could not be sent", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSucceeded(Object response) {
        finish(true);
    }

    @Override
    public void onFailed(Object error) {
        finish(false);
    }
}
