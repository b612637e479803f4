/*
 * Resolves the child views of one inflated chat message item a single time, so later code reads
 * final fields instead of searching the view tree again. The views cover the text parts, the
 * sender avatar, the image, audio and video attachment controls, and the container for action
 * buttons.
 */
package app.chat2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.instabug.chat.R;
import com.instabug.library.ui.custom.CircularImageView;

public final class MessageViewHolder {
    public final CircularImageView senderAvatar;
    public final TextView messageText;
    public final ImageView attachmentImage;
    public final ImageView audioPlayButton;
    public final FrameLayout audioContainer;
    public final ProgressBar audioProgress;
    /**
     * BitmapCallback.applyBitmap sets the loaded video thumbnail here after a null check.
     */
    public final ImageView videoAttachmentImage;
    public final ImageView videoPlayButton;
    public final FrameLayout videoContainer;
    public final ProgressBar videoProgress;
    public final TextView dateText;
    public final LinearLayout actionButtonsLayout;

    /**
     * The item must be the message layout. findViewById returns null for any id absent from that
     * layout, so any field may be null, and users such as BitmapCallback check it before writing.
     */
    public MessageViewHolder(View item) {
        this.senderAvatar = item.findViewById(R.id.instabug_img_message_sender);
        this.dateText = item.findViewById(R.id.instabug_txt_message_time);
        this.messageText = item.findViewById(R.id.instabug_txt_message_body);
        this.attachmentImage = item.findViewById(R.id.instabug_img_attachment);
        this.audioPlayButton = item.findViewById(R.id.instabug_btn_play_audio);
        this.audioContainer = item.findViewById(R.id.instabug_audio_attachment);
        this.audioProgress = item.findViewById(R.id.instabug_audio_attachment_progress_bar);
        this.videoAttachmentImage = item.findViewById(R.id.instabug_img_video_attachment);
        this.videoPlayButton = item.findViewById(R.id.instabug_btn_play_video);
        this.videoContainer = item.findViewById(R.id.instabug_video_attachment);
        this.videoProgress = item.findViewById(R.id.instabug_video_attachment_progress_bar);
        this.actionButtonsLayout = (LinearLayout) item.findViewById(R.id.instabug_message_actions_container);
    }
}
