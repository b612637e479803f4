/*
 * Holds the views of one video attachment item, found by id when the holder is built, and tints
 * its loading spinner with the app's primary colour.
 */
package attachment;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.instabug.bug.R;
import com.instabug.library.view.IconView;


public final class VideoAttachmentViewHolder extends RecyclerView.ViewHolder {

    public final ImageView videoImage;
    public final RelativeLayout itemContainer;
    public final IconView removeButton;
    public final ProgressBar progressBar;
    public final ImageView playButton;
    public final RelativeLayout thumbBackground;

    public VideoAttachmentViewHolder(@NonNull View view) {
        super(view);

        itemContainer = view.findViewById(R.id.instabug_attachment_video_item);
        videoImage = view.findViewById(R.id.instabug_img_video_attachment);
        removeButton = view.findViewById(R.id.instabug_btn_remove_attachment);
        progressBar =
                view.findViewById(R.id.instabug_attachment_progress_bar);
        playButton = view.findViewById(R.id.instabug_btn_video_play_attachment);
        thumbBackground =
                view.findViewById(R.id.instabug_attachemnt_thumb_background);

        // Tinting is skipped when the layout has no progress bar. MULTIPLY combines the primary
        // colour with the spinner drawable's own colours instead of replacing them.
        if (progressBar != null)
            progressBar
                    .getIndeterminateDrawable()
                    .setColorFilter(app.core7.AppSession.getPrimaryColor(), PorterDuff.Mode.MULTIPLY);
    }
}
