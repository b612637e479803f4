package handlers;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.featurerequest.ui.FormPresenter;
import app.featurerequest.ui.SubmitSuccessRunnable;
import app.network2.RequestCallback;
import features.FeatureRequestVote;

/**
 * The outcome of sending a new feature request (kind 20): the progress dialog goes away; on
 * success the form closes onto the user's own requests with a thanks dialog, on failure it stays
 * with a message.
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

    /**
     * On the main thread: success closes the form and shows the user's requests with thanks
     * (SubmitSuccessRunnable kind 0); failure takes the progress dialog away and tells the user.
     */
    private void finish(boolean success) {
        Fragment fragment = fragment();
        Activity activity = fragment == null ? null : fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            new SubmitSuccessRunnable(new app.diagnostics4.MultiTaskHandler(null, presenter), success ? 0 : 1).run();
            if (!success) {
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
