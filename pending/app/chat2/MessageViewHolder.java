package app.chat2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.instabug.chat.R;
import com.instabug.library.ui.custom.CircularImageView;

/**
 * Looks up the views of one message row once, so binding does not repeat findViewById.
 */
public final class MessageViewHolder {
    public final CircularImageView avatar;
    public final TextView bodyText;
    public final ImageView attachmentImage;
    public final ImageView playAudioButton;
    public final FrameLayout audioAttachment;
    public final ProgressBar audioProgressBar;
    public final ImageView videoAttachmentImage;
    public final ImageView playVideoButton;
    public final FrameLayout videoAttachment;
    public final ProgressBar videoProgressBar;
    public final TextView timeText;
    public final LinearLayout actionsContainer;

    /**
     * An id missing from the layout of item leaves that field null. This is why callers
     * null-check, as applyBitmap does for videoAttachmentImage.
     */
    public MessageViewHolder(View item) {
        this.avatar = item.findViewById(R.id.instabug_img_message_sender);
        this.timeText = item.findViewById(R.id.instabug_txt_message_time);
        this.bodyText = item.findViewById(R.id.instabug_txt_message_body);
        this.attachmentImage = item.findViewById(R.id.instabug_img_attachment);
        this.playAudioButton = item.findViewById(R.id.instabug_btn_play_audio);
        this.audioAttachment = item.findViewById(R.id.instabug_audio_attachment);
        this.audioProgressBar = item.findViewById(R.id.instabug_audio_attachment_progress_bar);
        this.videoAttachmentImage = item.findViewById(R.id.instabug_img_video_attachment);
        this.playVideoButton = item.findViewById(R.id.instabug_btn_play_video);
        this.videoAttachment = item.findViewById(R.id.instabug_video_attachment);
        this.videoProgressBar = item.findViewById(R.id.instabug_video_attachment_progress_bar);
        // If the view found has another type, this cast, like the inferred casts above, throws
        // ClassCastException.
        this.actionsContainer = (LinearLayout) item.findViewById(R.id.instabug_message_actions_container);
    }
}
