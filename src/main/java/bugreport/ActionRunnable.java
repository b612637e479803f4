/*
 * Carries out one reporting-screen action, chosen by an integer code, on the fragment held in
 * target. Codes 0 to 2 add attachments (presenter start, storage-permission-gated picking, video
 * recording), and each of them first checks that SDKCore has a bug report holding fewer than 4
 * attachments. Codes 3 to 5 drive the bottom sheet and the screenshot shrink animation. Code 6
 * ends the flow with a thanks dialog or by finishing the activity. Every other code, including the
 * 7 set by the single-argument constructor, opens the attachment picker. Several branches write
 * shared SDKCore state such as attachmentFlag and pendingAction.
 */
package bugreport;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import app.core.di.AppUtils;

import app.session.CoreHelper;

import app.ui.util.ImageResizeTask;

import app.ui2.BaseFragment;

import attachment.ThanksFragment;

import lanvalin.LanvaLinCache;

import cache.CacheRegistry;
import cache.MemoryCache;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

import compat.ColorStateListLoader;

import display.DisplayUtils;

import events.RecorderState;

import feedback.FeedbackAction;
import feedback.SDKCore;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import mvp.Presenter;

import recorder.Recorder;

import settings.SettingsManager;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run: 0 to 6 have their own cases, and any other value falls to the
     * default attachment-picking path.
     */
    public final int action;
    /**
     * Every branch that touches it casts it to AttachmentsFragment, so it must be one whenever run
     * reaches those casts, whatever the declared type.
     */
    public final ReportView target;

    /**
     * Fixes the action at 7, which has no case of its own, so run takes the default path. Case 1
     * builds one of these as the follow-up for its storage-permission request.
     */
    public ActionRunnable(ReportView target) {
        this.action = 7;
        this.target = target;
    }

    public ActionRunnable(AttachmentsFragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                // Without an active bug report, nothing is added and the branch ends.
                if (SDKCore.getInstance().bugReport != null) {
                    // The limit is 4: with 3 attachments the branch goes on, and with 4 or more
                    // only the limit notice is shown.
                    if (SDKCore.getInstance().bugReport.getAttachmentCount() >= 4) {
                        AttachmentsFragment.showAttachmentLimit((AttachmentsFragment) target);

                    } else {
                        AttachmentsFragment fragment = (AttachmentsFragment) target;
                        int requestCode = AttachmentsFragment.REQUEST_CODE;
                        Presenter presenter = fragment.presenter;
                        // start is reached only when the fragment has a presenter; otherwise the
                        // branch ends without starting anything.
                        if (presenter != null) {
                            ((ReportPresenter) presenter).start();
                        } else {
                            com.bumptech.glide.f_2.U("IBG-BR", "Presenter is null");
                        }
                    }
                } else {
                    com.bumptech.glide.f_2.U("IBG-BR", "Bug is null");
                }
                break;
            }
            case 1: {
                if (SDKCore.getInstance().bugReport != null) {
                    if (SDKCore.getInstance().bugReport.getAttachmentCount() >= 4) {
                        AttachmentsFragment.showAttachmentLimit((AttachmentsFragment) target);

                    } else {
                        AttachmentsFragment fragment = (AttachmentsFragment) target;
                        int requestCode = AttachmentsFragment.REQUEST_CODE;
                        Presenter presenter = fragment.presenter;
                        if (presenter != null) {
                            ReportPresenter presenter2 = (ReportPresenter) presenter;
                            // While the presenter is busy, the tap is ignored: no flag is set and
                            // no permission is requested.
                            if (!presenter2.busy) {
                                // Set before the permission request; the default branch, reached
                                // through the follow-up below, sets it again together with
                                // pendingAction.
                                SDKCore.getInstance().attachmentFlag = true;

                                // The view is held weakly, so either the reference or its referent
                                // may be gone; in both cases no permission is requested.
                                Reference ref = (WeakReference) presenter2.viewReference;
                                if (ref != null) {
                                    ReportView view = (ReportView) ref.get();
                                    if (view != null) {
                                        // 3873 is the request code for this storage request. The
                                        // new ActionRunnable carries action 7, so when it runs it
                                        // lands in the default branch and calls pickAttachment.
                                        AppUtils.requestStoragePermission((BaseFragment) view,
                                                3873,
                                                null,
                                                new ActionRunnable(view));
                                    }
                                }
                            }
                        } else {
                            com.bumptech.glide.f_2.U("IBG-BR", "Presenter is null");
                        }
                    }
                } else {
                    com.bumptech.glide.f_2.U("IBG-BR", "Bug is null");
                }
                break;
            }
            case 2: {
                if (SDKCore.getInstance().bugReport != null) {
                    // check for attachment limit
                    if (SDKCore.getInstance().bugReport.getAttachmentCount() >= 4) {
                        AttachmentsFragment.showAttachmentLimit((AttachmentsFragment) target);

                    } else {
                        CoreHelper coreHelper = CoreHelper.getSharedInstance();
                        coreHelper.getConfigOrDefault();

                        AttachmentsFragment fragment = (AttachmentsFragment) target;
                        int requestCode = AttachmentsFragment.REQUEST_CODE;

                        // Creates the shared Recorder on first use; later runs reuse the same
                        // instance.
                        if (Recorder.instance == null) {
                            Recorder.instance = new Recorder(17);
                        }
                        // While a recording is in progress, the encoder-busy toast is shown
                        // (duration 0 is Toast.LENGTH_SHORT) and no new recording starts.
                        if (RecorderState.getInstance().recording) {
                            if (fragment.getContext() != null) {
                                Toast.makeText(fragment.getContext().getApplicationContext(), R.string.instabug_str_video_encoder_busy, 0).show();
                            }
                        } else {
                            if (fragment.getActivity() != null) {
                                // The check is folded to 1 when RECORD_AUDIO is granted and 0
                                // otherwise. A 0 requests the permission with code 177, and a 1
                                // starts recording at once. Without an attached activity neither
                                // happens.
                                int permissionResult = ColorStateListLoader.checkPermission(fragment.getActivity(),
                                        Manifest.permission.RECORD_AUDIO)
                                        == PackageManager.PERMISSION_GRANTED ? 1 : 0;
                                if (permissionResult == 0) {
                                    String permission = "android.permission.RECORD_AUDIO";
                                    String[] permissions = new String[]{permission};

                                    fragment.requestPermission(177, permissions);
                                } else {
                                    fragment.startRecording();
                                }
                            }
                        }

                    }
                } else {
                    com.bumptech.glide.f_2.U("IBG-BR", "Bug is null");
                }
                break;
            }
            case 3: {
                AttachmentsFragment fragment = (AttachmentsFragment) target;
                if (fragment.expandHint != null &&
                        fragment.bottomSheet != null) {
                    // Toggles the sheet: from state 4 it hides the expand hint and moves to 3, and
                    // from any other state it returns to 4. Nothing happens if the hint or the
                    // sheet is missing.
                    if (fragment.bottomSheet.getState() == 4) {
                        fragment.expandHint.setVisibility(android.view.View.GONE);
                        fragment.bottomSheet.setState(3);
                    } else {
                        fragment.bottomSheet.setState(4);
                    }
                }

                break;
            }
            case 4: {
                AttachmentsFragment fragment = (AttachmentsFragment) target;
                int addAttachment = R.id.instabug_add_attachment;
                int requestCode = AttachmentsFragment.REQUEST_CODE;

                // Hides the add-attachment view when it is found. The sheet is then moved to state
                // 3 whether or not that lookup succeeded.
                if (fragment.findView(addAttachment) != null) {
                    fragment.findView(addAttachment).setVisibility(android.view.View.GONE);
                }
                if (fragment.bottomSheet != null) {
                    fragment.bottomSheet.setState(3);
                }

                break;
            }
            case 5: {
                AttachmentsFragment fragment = (AttachmentsFragment) target;

                float pivotX, pivotY;
                View newAttachmentView = null;
                if (fragment.recyclerView != null && fragment.recyclerView.getLayoutManager() != null) {
                    // The newest attachment is taken to be the adapter's last item.
                    // findViewByPosition gives null when that position is not laid out, for
                    // example -1 with an empty adapter, and then no animation runs.
                    newAttachmentView = fragment.recyclerView.getLayoutManager().findViewByPosition(fragment.adapter.getItemCount() - 1);
                }

                if (newAttachmentView != null && fragment.getActivity() != null) {
                    Rect bounds = new Rect();
                    newAttachmentView.getGlobalVisibleRect(bounds);
                    DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(fragment.getActivity());
                    // The pivot is the centre of the item's on-screen rectangle; for example, left
                    // 100, right 300, top 400 and bottom 600 give (200, 500).
                    pivotX = ((float) (bounds.right + bounds.left)) / 2;
                    pivotY = ((float) (bounds.top + bounds.bottom)) / 2;

                    final attachment.ReportingView host = fragment.reportingView;
                    // Dividing by the display size turns the pixel centre into fractions: on a
                    // 1080 by 1920 display, (200, 500) becomes about (0.185, 0.260).
                    // ScaleOutAnimation uses these as self-relative pivots, which match screen
                    // fractions because the overlay below fills the root view.
                    float pivotX1 = pivotX / metrics.widthPixels;
                    float pivotY1 = pivotY / metrics.heightPixels;

                    // Overlay the original screenshot and shrink it towards the new attachment
                    ReportingContainerActivity activity = (ReportingContainerActivity) host;
                    // animateScreenshot is cleared as soon as this block is entered, so later runs
                    // skip the overlay even if the extra is still present.
                    if (activity.getIntent().getParcelableExtra("screenshot_uri") != null && activity.animateScreenshot) {
                        activity.animateScreenshot = false;
                        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
                        ImageView screenshotView = new ImageView(activity);
                        screenshotView.setBackgroundColor(ColorStateListLoader.getColor(activity, android.R.color.white));
                        // -1, -1 is MATCH_PARENT on both axes, so the white overlay covers the
                        // whole decor view.
                        rootView.addView(screenshotView, new FrameLayout.LayoutParams(-1, -1));
                        Uri screenshotUri = (Uri) activity.getIntent().getParcelableExtra("screenshot_uri");
                        if (screenshotUri != null && screenshotUri.getPath() != null) {
                            String[] paths = {screenshotUri.getPath()};
                            ScaleOutAnimation animation = new ScaleOutAnimation(pivotX1, pivotY1, screenshotView);
                            // The ScaleOutAnimation is handed to the task as its completion
                            // listener; its onComplete scales the overlay from full size to zero
                            // about the pivot over 500 ms.
                            new ImageResizeTask(screenshotView, animation).execute(paths);
                            // Removing the extra means a later intent read finds no screenshot to
                            // animate again.
                            activity.getIntent().putExtra("screenshot_uri", (Parcelable) null);
                        }
                    }
                }

                break;
            }
            case 6: {
                CoreHelper.getSharedInstance();
                SettingsManager manager = SettingsManager.getInstance();

                // With no SettingsManager, the success dialog counts as enabled.
                boolean enabled = manager != null ? manager.successDialogEnabled : true;
                if (enabled) {
                    LanvaLinCache cache = LanvaLinCache.INSTANCE;

                    // refresh is called while loaded is false, before usageExceeded is read.
                    if (!LanvaLinCache.loaded) {
                        cache.refresh();
                    }
                    // If thanks is allowed and usage is not exceeded, the branch ends here and the
                    // activity stays open. That holds even when the fragment manager is null.
                    if (!LanvaLinCache.usageExceeded) {
                        AttachmentsFragment fragment = (AttachmentsFragment) target;
                        if (fragment.getFragmentManager() != null) {
                            ThanksFragment thanksFragment = new ThanksFragment();
                            thanksFragment.setArguments(new Bundle());
                            // Once the manager has saved its state, the dialog is not shown, yet
                            // the branch still ends with the activity open.
                            if (!fragment.getFragmentManager().isStateSaved()) {
                                thanksFragment.show(fragment.getFragmentManager(), "Instabug-Thanks-Fragment");
                            }
                            break;
                        } else {
                            break;
                        }
                    }
                }
                // Otherwise the activity is finished; if a recording exists, the cached video path
                // is evicted first.
                AttachmentsFragment fragment = (AttachmentsFragment) target;
                final ReportingContainerActivity activity = (ReportingContainerActivity) fragment.reportingView;
                if (fragment.recording != null) {
                    CacheRegistry cacheRegistry = CacheRegistry.getInstance();
                    // The in-memory cache is looked up by key and may be absent; then only the
                    // eviction is skipped, and the activity is finished either way.
                    MemoryCache inMemoryCache = cacheRegistry.getCache("DEFAULT_IN_MEMORY_CACHE_KEY");

                    if (null != inMemoryCache) {
                        inMemoryCache.evict("video.path");
                    }
                }

                activity.finish();
                break;
            }
            // Reached for action 7, the follow-up handed to case 1's storage-permission request,
            // and for any action above 6.
            default: {
                com.bumptech.glide.f_2.U("IBG-BR", "READ_EXTERNAL_STORAGE Permission granted");
                SDKCore sdkCore = SDKCore.getInstance();
                sdkCore.attachmentFlag = true;
                // Both attachmentFlag and pendingAction ADD_ATTACHMENT are set before
                // pickAttachment runs.
                sdkCore.pendingAction = FeedbackAction.ADD_ATTACHMENT;

                CoreHelper coreHelper = CoreHelper.getSharedInstance();
                SettingsManager manager = SettingsManager.getInstance();

                ((AttachmentsFragment) target).pickAttachment();
                break;
            }
        }
    }
}
