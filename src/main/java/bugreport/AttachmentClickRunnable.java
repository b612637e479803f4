/*
 * Deferred handler for a tap on an attachment item, chosen by the id of the tapped view. An image
 * or edit tap opens either a preview fragment or the annotation editor in the report's fragment
 * container. A remove tap submits a task for the presenter. A video tap opens a player fragment
 * or, when no transaction can be made, shows the video placeholder. Every run ends by cancelling
 * the owner's queued click callback and clearing owner.pendingClickRunnable, whether or not any
 * branch matched.
 */
package bugreport;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.animation.ViewElevationCompat;
import app.base.AnnotationFragment;
import app.bugreport.FragmentTransactionUtils;
import app.core.AccessibilityHelper;
import app.task.dispatch.TaskRunnable;
import app.reporting.ReproStepPreviewFragment;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

import executor.ExecutorProvider;

import model.Attachment;

import video.VideoPlayerFragment;

import java.io.File;

public final class AttachmentClickRunnable implements Runnable {

    /**
     * View id of the tapped control; an id that matches no branch skips straight to the cleanup at
     * the end.
     */
    public final int actionId;
    public final Attachment attachment;
    public final AttachmentsFragment owner;
    /**
     * Root view of the list item, searched for the attachment ImageView.
     */
    public final View itemView;

    public AttachmentClickRunnable(
            AttachmentsFragment owner,
            int actionId,
            View itemView,
            Attachment attachment) {

        this.owner = owner;
        this.actionId = actionId;
        this.itemView = itemView;
        this.attachment = attachment;
    }

    @Override
    public void run() {
        // Image and edit taps need a presenter, a local file path and the item's ImageView; if any
        // is missing, nothing opens.
        if (actionId == R.id.instabug_attachment_img_item
                || actionId == R.id.instabug_btn_image_edit_attachment) {
            if (owner.presenter != null) {
                owner.refreshAttachments();
                if (attachment.localPath != null) {
                    ImageView imageAttachment = (ImageView) itemView.findViewById(R.id.instabug_img_attachment);
                    if (imageAttachment != null) {
                        // With accessibility enabled, the tap opens ReproStepPreviewFragment
                        // instead of the annotation editor.
                        if (AccessibilityHelper.isAccessibilityEnabled()) {
                            // The image's content description becomes the preview's screen_name,
                            // and the title comes from the presenter; this description is used as
                            // the title only when the presenter is null.
                            String title = imageAttachment.getContentDescription().toString();
                            String screenshotUri = attachment.localPath;
                            String reportTitle = owner.presenter != null
                                    ? ((ReportPresenter) owner.presenter).getTitle()
                                    : title;
                            // The preview is attached only when the owner's reportingView is set,
                            // because the container is prepared and the fragment is added through
                            // that activity's support fragment manager.
                            if (owner.reportingView != null) {
                                ReportingContainerActivity activity = (ReportingContainerActivity) owner.reportingView;
                                activity.prepareFragmentContainer(com.instabug.library.R.id.instabug_fragment_container);
                                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                ReproStepPreviewFragment previewFragment = new ReproStepPreviewFragment();
                                Bundle args = new Bundle();
                                args.putString("title", reportTitle);
                                args.putString("screen_name", title);
                                args.putString("uri", screenshotUri);
                                previewFragment.setArguments(args);
                                FragmentTransactionUtils.addFragment(
                                        fragmentManager,
                                        com.instabug.library.R.id.instabug_fragment_container,
                                        previewFragment,
                                        "visual_user_step_preview",
                                        true);
                            }
                        } else if (owner.presenter != null) {
                            final String title = ((ReportPresenter) owner.presenter).getTitle();
                            if (attachment.localPath != null) {
                                // owner.contentFragment supplies the transaction. When it is null,
                                // the title and URI are still computed, but the editor is never
                                // opened.
                                final FragmentTransaction fragmentTransaction = owner.contentFragment != null ? owner.contentFragment.beginTransaction() : null;

                                Uri file = Uri.fromFile(new File(attachment.localPath));

                                // If the thumbnail has a transition name, it is registered as a
                                // shared element so the image can carry over into the editor.
                                String tname = ViewElevationCompat.getTransitionName(imageAttachment);
                                if (tname != null) {
                                    if (fragmentTransaction != null) {
                                        fragmentTransaction.addSharedElement(imageAttachment, tname);
                                    }
                                }

                                // The editor opens only when the thumbnail currently holds a
                                // drawable.
                                if (((BitmapDrawable) imageAttachment.getDrawable()) != null) {
                                    if (fragmentTransaction != null) {
                                        String name = attachment.name;
                                        AnnotationFragment editState = new AnnotationFragment();
                                        Bundle args = new Bundle();
                                        args.putString("title", title);
                                        args.putParcelable("image_uri", file);
                                        args.putString("name", name);
                                        editState.setArguments(args);

                                        // Replaces the container content with the editor and
                                        // pushes it on the back stack so Back returns to the
                                        // report. commitAllowingStateLoss avoids the exception a
                                        // plain commit throws after the activity's state has been
                                        // saved.
                                        fragmentTransaction.replace(
                                                R.id.instabug_fragment_container,
                                                editState,
                                                "annotation");
                                        fragmentTransaction.addToBackStack("annotation");
                                        fragmentTransaction.commitAllowingStateLoss();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (actionId == R.id.instabug_btn_remove_attachment) {
            if (owner.presenter != null) {
                // Removal is handed off by wrapping the presenter and attachment in a TaskRunnable
                // submitted through ExecutorProvider; no view is changed here.
                ExecutorProvider.submit(new TaskRunnable((ReportPresenter) owner.presenter, 17, attachment));
            }
        } else if (actionId == R.id.instabug_attachment_video_item) {
            // Video taps also need a local path, which is passed as-is as the player's video.uri
            // argument rather than turned into a file Uri as for images.
            if (attachment.localPath != null) {
                String uri = attachment.localPath;
                if (uri != null && owner.contentFragment != null) {
                    FragmentTransaction transaction = owner.contentFragment.beginTransaction();
                    VideoPlayerFragment videoPlayer = new VideoPlayerFragment();
                    Bundle args = new Bundle();
                    args.putString("video.uri", uri);
                    videoPlayer.setArguments(args);
                    // Uses add rather than replace, so the player sits above the current fragment,
                    // and its back stack entry lets Back remove it.
                    transaction.add(
                            R.id.instabug_fragment_container,
                            videoPlayer,
                            "video_player");
                    transaction.addToBackStack("play video");
                    transaction.commitAllowingStateLoss();
                } else {
                    // Without a transaction the video cannot be shown, so the sheet shows the
                    // video placeholder and hides the image placeholder, each only if it is not
                    // already in that state.
                    boolean errorVisible =
                            owner.sheetViews.videoPlaceholder != null
                                    && owner.sheetViews.videoPlaceholder.getVisibility() == View.VISIBLE;
                    if (!errorVisible && owner.sheetViews.videoPlaceholder != null) {
                        owner.sheetViews.videoPlaceholder.setVisibility(View.VISIBLE);
                    }

                    boolean imageErrorVisible = owner.sheetViews.imagePlaceholder != null
                            && owner.sheetViews.imagePlaceholder.getVisibility() == View.VISIBLE;
                    if (imageErrorVisible && owner.sheetViews.imagePlaceholder != null) {
                        owner.sheetViews.imagePlaceholder.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Runs for every action id: the queued callback is removed when a handler exists, and the
        // reference is cleared either way.
        if (owner.clickHandler != null && owner.pendingClickRunnable != null) {
            owner.clickHandler.removeCallbacks(owner.pendingClickRunnable);
        }
        owner.pendingClickRunnable = null;
    }
}
