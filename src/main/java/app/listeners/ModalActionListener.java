package app.listeners;

import androidx.fragment.app.FragmentManager;

import com.torlarel.app.activity.CallbackAdapter;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.activity.NavigationRouter;
import com.torlarel.app.feed.model.PostModalResponse;
import com.torlarel.app.fragment.PostModalListener;

/**
 * Host of a modal that the main activity opened from a route; {@code kind} names the opener. Kind
 * 24: a CallbackAdapter (owner) whose first value is the NavigationBaseActivity showing the modal
 * full screen under the back-stack name "modal_fragmnet".
 */
public final class ModalActionListener implements PostModalListener {
    /** Back-stack name the activity shows the modal under. */
    private static final String MODAL_TAG = "modal_fragmnet";

    public final Object owner;
    public final int kind;

    public ModalActionListener(Object owner, int kind) {
        if (kind != 24) {
            throw new IllegalArgumentException("Unknown modal host kind " + kind);
        }
        this.owner = owner;
        this.kind = kind;
    }

    private NavigationBaseActivity activity() {
        return (NavigationBaseActivity) ((CallbackAdapter) owner).first;
    }

    /**
     * Takes the modal off the screen. It also runs when the modal's view is destroyed by that same
     * pop, when its entry is already gone and the pop does nothing.
     */
    @Override
    public final void onClose() {
        NavigationBaseActivity activity = activity();
        if (!activity.isFinishing()) {
            activity.getSupportFragmentManager().popBackStack(MODAL_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /** The modal's post went through: its reply's route (if any) is opened. */
    @Override
    public final void onPostModalLoaded(PostModalResponse postModalResponse) {
        if (postModalResponse != null && postModalResponse.getRouteType() != null) {
            new NavigationRouter(activity()).openRoute(postModalResponse);
        }
    }
}
