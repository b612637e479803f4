package annotation;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The screenshot annotation screen: when the annotated image was saved it closes and the screen
 * it came from carries on.
 */
public class AnnotationFragment extends Fragment implements AnnotationView {
    @Override
    public void finishSaving() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (isAdded()) {
                getParentFragmentManager().popBackStack();
            }
        });
    }
}
