/*
 * Fills in the accessibility node of an attachment thumbnail, treating type 0 as an image item and
 * any other type as a video item. Both branches let the platform's default delegate populate the
 * node, then override the content description, clear the role description, attach a focus listener
 * and add a labelled click action. They differ only in the listener's second argument and in the
 * label text.
 */
package attachment;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.instabug.bug.R;

import focus.AccessibilityFocusListener;
import app.core.LocalizedStringResolver;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;

public final class AttachmentAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final AttachmentsAdapter adapter;
    public final RecyclerView.ViewHolder viewHolder;
    public final String description;

    public static final int DEFAULT_ACTION = 0;
    public final int type;
    public AttachmentAccessibilityDelegate(AttachmentsAdapter adapter, String description,
            RecyclerView.ViewHolder viewHolder, int type) {
        super();
        this.type = type;
        this.adapter = adapter;
        this.description = description;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        final AccessibilityNodeInfo nodeInfo = info.unwrap();
        // DEFAULT_ACTION casts the holder to ImageAttachmentViewHolder and any other type casts it
        // to VideoAttachmentViewHolder, so a holder of the other kind throws ClassCastException.
        switch (type) {
            case DEFAULT_ACTION:
                // Default population has to come first, because the setters below overwrite what
                // it filled in.
                new View.AccessibilityDelegate().onInitializeAccessibilityNodeInfo(view, nodeInfo);

                info.setContentDescription(description);
                info.setRoleDescription("");

                view.setOnFocusChangeListener(new AccessibilityFocusListener(this, 2));

                final Context context = ((ImageAttachmentViewHolder) viewHolder).itemView.getContext();
                // The image hint goes through the localized resolver with the SDK locale, while
                // the video label below is read with plain getString.
                final String contentHintText = LocalizedStringResolver.resolve(
                        R.string.ibg_bug_report_attachment_edit_content_description,
                        context,
                        core.Instabug.getLocale(context),
                        null
                );
                // 16 is the platform's click action id, so this relabels the standard click action
                // that a screen reader announces.
                info.addAction(new AccessibilityActionCompat(16, contentHintText));

                break;
            default:
                new View.AccessibilityDelegate().onInitializeAccessibilityNodeInfo(view, nodeInfo);

                info.setContentDescription(description);
                info.setRoleDescription("");

                view.setOnFocusChangeListener(new AccessibilityFocusListener(this, 3));
                final String playButton = ((VideoAttachmentViewHolder) viewHolder).itemView.getContext()
                        .getString(R.string.ibg_bug_report_video_play_content_description);

                info.addAction(new AccessibilityActionCompat(16, playButton));
                break;
        }
    }
}
