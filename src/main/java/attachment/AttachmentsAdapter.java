/*
 * Shows the open bug report's attachments as a list of thumbnails. Nothing is copied: count, type
 * and binding each read the report's attachment list through SDKCore at the moment of the call,
 * and with no open report the list is empty. getItemViewType picks the video or image layout per
 * item, and onBindViewHolder fills the matching holder, loading thumbnails with Glide and wiring a
 * ClickFocusListener to each clickable view.
 */
package attachment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.ViewTagsHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.instabug.bug.R;

import feedback.SDKCore;

import java.io.File;
import java.util.Collections;
import java.util.List;

import model.Attachment;

/**
 * The attachments of the current report, as thumbnails in the report form's sheet: images with
 * an edit button, videos with a play button, each with a remove button. Taps go to the form
 * through {@link ClickFocusListener}.
 */
public final class AttachmentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These two values are the only view types; onCreateViewHolder inflates the video layout for
     * TYPE_VIDEO and the image layout for anything else.
     */
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_VIDEO = 1;

    /** The report form that handles taps on the thumbnails. */
    public final Fragment listener;

    public AttachmentsAdapter(Fragment listener) {
        this.listener = listener;
    }

    /** The report's attachments now; empty when no report is open. */
    @SuppressWarnings("unchecked")
    private List<Attachment> items() {
        // No report open means zero items, so the list shows empty instead of failing on a null
        // report.
        if (SDKCore.getInstance().bugReport == null) {
            return Collections.emptyList();
        }
        return (List<Attachment>) SDKCore.getInstance().bugReport.getAttachments();
    }

    public Attachment getItem(int position) {
        return items().get(position);
    }

    @Override
    public int getItemCount() {
        return items().size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a video at position 2 gives TYPE_VIDEO, so its row uses the video layout
        // and takes the VideoAttachmentViewHolder branch when bound.
        return getItem(position).isVideo() ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_VIDEO) {
            return new VideoAttachmentViewHolder(
                    inflater.inflate(R.layout.ibg_bug_lyt_attachment_video, parent, false));
        }
        return new ImageAttachmentViewHolder(
                inflater.inflate(R.layout.ibg_bug_lyt_attachment_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Attachment attachment = getItem(position);
        // A missing name becomes an empty string, so the content description and accessibility
        // delegate never receive null.
        String description = attachment.name != null ? attachment.name : "";
        if (holder instanceof VideoAttachmentViewHolder) {
            VideoAttachmentViewHolder video = (VideoAttachmentViewHolder) holder;
            loadThumbnail(video.videoImage, attachment);
            setClick(video.itemContainer, attachment);
            setClick(video.playButton, attachment);
            setClick(video.removeButton, attachment);
            if (video.progressBar != null) {
                // The spinner shows while the attachment has no local file; loadThumbnail skips
                // such attachments, so the spinner takes the thumbnail's place until a path
                // exists.
                video.progressBar.setVisibility(attachment.localPath == null ? View.VISIBLE : View.GONE);
            }
            ViewTagsHolder.setAccessibilityDelegate(holder.itemView,
                    new AttachmentAccessibilityDelegate(this, description, holder, 1));
        } else {
            ImageAttachmentViewHolder image = (ImageAttachmentViewHolder) holder;
            loadThumbnail(image.attachmentImage, attachment);
            if (image.attachmentImage != null) {
                image.attachmentImage.setContentDescription(description);
            }
            setClick(image.itemContainer, attachment);
            setClick(image.editButton, attachment);
            setClick(image.removeButton, attachment);
            ViewTagsHolder.setAccessibilityDelegate(holder.itemView,
                    new AttachmentAccessibilityDelegate(this, description, holder,
                            AttachmentAccessibilityDelegate.DEFAULT_ACTION));
        }
    }

    /**
     * A null view is skipped, so a layout without one of the buttons still binds; each listener
     * carries its own view and attachment, telling the handler which button and item were tapped.
     */
    private void setClick(View view, Attachment attachment) {
        if (view != null) {
            view.setOnClickListener(new ClickFocusListener(this, view, attachment));
        }
    }

    private static void loadThumbnail(android.widget.ImageView view, Attachment attachment) {
        if (view != null && attachment.localPath != null) {
            // keyed by the file's time too, so a screenshot marked up since shows anew
            File file = new File(attachment.localPath);
            Glide.with(view).load(file).signature(new ObjectKey(file.lastModified())).into(view);
        }
    }
}
