/*
 * Shows one reproduction step's screenshot inside a ReportingContainerActivity. onAttach captures
 * the host as callback, and onCreate builds the presenter, reads the step from arguments and swaps
 * in the step title. onContentViewCreated then wires the views and starts a background screenshot
 * load whose disposable is kept on the presenter. onDestroy cancels that load and restores the
 * saved title, so the code relies on Android calling these in that order.
 */
package app.reporting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import app.actions.ViewAction;
import app.core.RxCallbacks;
import app.core.dispatch.ActionDispatcher;
import app.imaging.ScreenshotLoader;
import mvp.Presenter;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.functions.ValueConsumer;
import io.reactivex.schedulers.Schedulers;
import app.ui2.BaseFragment;
import app.ui2.ToolbarActivity;

import attachment.ReportingView;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

@SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
public class ReproStepPreviewFragment
    extends BaseFragment
    implements View.OnClickListener,
    ReportingListener {

    /**
     * Built in onCreate from the arguments; it stays null without arguments, which skips both the
     * content description and the screenshot load.
     */
    public ScreenshotInfo stepInfo;

    /**
     * Set in onAttach only when the host implements ReportingView. The title code casts it to
     * ReportingContainerActivity, so such a host must also be that class; while null, the title
     * and pending load are left alone.
     */
    public ReportingView callback;
    public ImageView previewImage;
    public ProgressBar progressBar;

    @Override
    public final void onContentViewCreated(
        View view,
        Bundle savedInstanceState) {

        if (getActivity() instanceof ReportingContainerActivity) {
            ToolbarActivity activity = (ReportingContainerActivity) getActivity();
            int goBackDescription = R.string.feature_request_go_back;
            Toolbar toolbar = activity.toolbar;
            if (toolbar != null) {
                toolbar.setNavigationContentDescription(goBackDescription);
            }
        }

        // Registering a listener makes the root view clickable, though onClick does nothing.
        view.setOnClickListener(this);

        previewImage
            = (ImageView) findViewFromRoot(R.id.step_preview);

        progressBar = (ProgressBar) findViewFromRoot(R.id.step_preview_prgressbar);

        PreviewPresenter previewPresenter = (PreviewPresenter) presenter;
        ImageView image = previewImage;
        if (image != null) {
            image.setVisibility(View.INVISIBLE);
            ScreenshotInfo info = stepInfo;
            if (info != null) {
                // replace removes every "Image" substring, so a screen name of "HomeImage" is read
                // out as "Home".
                previewImage.setContentDescription(info.screenName.replace("Image", ""));
            }
        }

        ScreenshotInfo screenshotInfo = stepInfo;
        // The load starts only with both a step and a presenter. The view comes back through the
        // presenter's weak reference and is cast to this fragment type, which is expected to hold
        // because onCreate passes this to the presenter.
        if (screenshotInfo != null && previewPresenter != null) {
            Reference viewReference = (WeakReference) previewPresenter.viewReference;
            if (viewReference != null) {
                ReportingListener listener = (ReportingListener) viewReference.get();
                if (listener != null) {
                    ((ReproStepPreviewFragment) listener).progressBar
                        .setVisibility(View.VISIBLE);

                    // load the screenshot in the background and show it on the main thread
                    ScreenshotLoader loader = new ScreenshotLoader(screenshotInfo.screenShotUri);
                    // The callable runs on the IO scheduler and its result arrives on the main
                    // thread, where the views may be touched.
                    Single source = Single.fromCallable(loader)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                    // Passed to doFinally, so the ViewAction runs after success, error or disposal
                    // alike; the ActionDispatcher receives the loaded value.
                    ViewAction action = new ViewAction(22, listener);
                    ValueConsumer consumer = RxCallbacks.NO_OP;
                    // Kept on the presenter so onDestroy can dispose a load that is still running.
                    previewPresenter.disposable =
                        source.doOnSubscribe(consumer::accept).doFinally(action)
                            .subscribe(new ActionDispatcher(19, listener));
                }
            }
        }

        presenter = previewPresenter;
    }

    @Override
    public final void onClick(View v) {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ibg_bug_fragment_repro_step_preview;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof ReportingView) {
            try {
                callback =
                    (ReportingView) getActivity();
            } catch (Exception exception) {
                throw
                    new RuntimeException(
                        "Must implement LanvaLinActivityCallBack");
            }
        }
    }

    @Override
    public final void onCreate(
        Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onOptionsItemSelected to receive the toolbar home item.
        setHasOptionsMenu(true);
        // Created here because onContentViewCreated, which runs later, reads it.
        presenter = new PreviewPresenter(this);

        BaseBundle arguments = getArguments();
        if (arguments != null) {

            // A missing key or null value yields the empty default, so no ScreenshotInfo field
            // gets null from the bundle.
            String stepInfoTitle
                = arguments.getString(
                "title", "");

            String stepInfoScreenName
                = arguments.getString(
                "screen_name",
                "");

            String screenShotUri
                = arguments.getString(
                "uri", "");

            stepInfo = new ScreenshotInfo(
                stepInfoTitle,
                screenShotUri,
                stepInfoScreenName);
        }

        // onAttach has already run, so callback is known here.
        if (null != callback) {
            // cache the old title
            originalTitle
                = ((ReportingContainerActivity) callback).getTitle()
                + "";

            if (stepInfo != null) {
                ((ReportingContainerActivity) callback)
                    .setTitle(stepInfo.title);
            }

            ((ReportingContainerActivity) callback).updateToolbarNavigation();
        }
    }

    @Override
    public final void onDestroy() {

        if (null != callback) {
            Presenter currentPresenter = presenter;
            if (currentPresenter != null) {
                PreviewPresenter previewPresenter = (PreviewPresenter) currentPresenter;
                Disposable disposable = previewPresenter.disposable;
                if (disposable != null
                    && !disposable.isDisposed()) {
                    previewPresenter.disposable.dispose();
                }
            }

            String title = originalTitle;
            if (title != null) {
                ((ReportingContainerActivity)
                    callback).setTitle(title);
            }
        }

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(
        MenuItem item) {

        // Home acts as a back press. Returning false even then leaves the item to other handlers.
        if (item.getItemId()
            == android.R.id.home
            && null != getActivity()) {
            getActivity().onBackPressed();
        }

        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        View view = previewImage;
        if (view != null) {
            // Focus returns to the preview image on every resume.
            view.requestFocus();
        }
    }

    /**
     * Saved in onCreate and restored in onDestroy; it stays null when there was no callback.
     */
    public String originalTitle;
}
