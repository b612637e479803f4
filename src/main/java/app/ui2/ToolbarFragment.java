/*
 * Fragment base built on a shared toolbar layout. After BaseFragment inflates that layout,
 * onContentViewCreated wires the left and right toolbar buttons and inflates the subclass content
 * layout into the stub. It then lets the subclass set up its views and shows getFragmentTitle in
 * the title view. Subclasses supply the content layout, title, view setup and right-button action.
 * Closing hides the keyboard and performs a back press on the host activity.
 */
package app.ui2;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.session2.ThreadScheduler;

import com.instabug.library.R;

/**
 * Abstract Fragment class provides unified way of setting up views and using presenters.
 *
 * @param <P> corresponding Presenter class
 */
public abstract class ToolbarFragment<P> extends BaseFragment<P> {


    /**
     * The content must be inflated before setupViews, so the subclass can find its content views
     * under the passed root.
     */
    @Override
    public final void onContentViewCreated(View view, @Nullable Bundle savedInstanceState) {

        setupToolbarButtons();
        setupToolbarContent();

        setupViews(view);

        final String title = getFragmentTitle();

        if (rootView != null) {

            final TextView titleTextView = (TextView) findViewFromRoot(R.id.instabug_fragment_title);
            if (titleTextView != null) {
                titleTextView.setText(title);
            }
        }
    }

    public abstract int getContentLayoutId();
    public abstract String getFragmentTitle();
    public abstract void setupViews(View view);
    public abstract void onRightButtonClicked();

    /**
     * Overrides are expected to call this, or closing no longer hides the keyboard and goes back.
     */
    @CallSuper
    public void onCloseButtonClicked() {

        final FragmentActivity activity = getActivity();
        if (activity != null) {
            ThreadScheduler.hideKeyboard(activity);
            activity.onBackPressed();
        } else {
            // Without an activity, closing only logs a warning and nothing else happens.
            Log.w("ToolbarFragment", "onCloseButtonClicked can't be executed due to null getActivity() reference");
        }
    }

    @Override
    public final int getLayoutId() {

        return R.layout.instabug_fragment_toolbar;
    }

    private void setupToolbarButtons() {

        final ImageButton toolbarRightButton = (ImageButton) findViewFromRoot(R.id.instabug_btn_toolbar_right);

        if (toolbarRightButton != null) {

            toolbarRightButton.setOnClickListener(new ToolbarClickListener(this, 0));
        }

        final ImageButton toolbarLeftButton = (ImageButton) findViewFromRoot(R.id.instabug_btn_toolbar_left);

        if (toolbarLeftButton != null) {

            // Action 1 falls into the listener's default branch, so the left button closes.
            toolbarLeftButton.setOnClickListener(new ToolbarClickListener(this, 1));
        }
    }

    private void setupToolbarContent() {

        final ViewStub inflationStub = (ViewStub) findViewFromRoot(R.id.instabug_content);

        // If the stub is absent, getContentLayoutId is never used and no content is inflated.
        if (inflationStub != null) {

            inflationStub.setLayoutResource(getContentLayoutId());

            inflationStub.inflate();
        }
    }
}
