package focus;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import attachment.AttachmentAccessibilityDelegate;

/**
 * Focus on an attachment thumbnail (kind 2 an image, 3 a video): the thumbnail that gets focus is
 * scrolled fully into view in the attachments list, so a screen reader user sees what is read.
 */
public final class AccessibilityFocusListener implements View.OnFocusChangeListener {

    public final AttachmentAccessibilityDelegate delegate;
    public final int kind;

    public AccessibilityFocusListener(AttachmentAccessibilityDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        int position = delegate.viewHolder.getAdapterPosition();
        ViewParent parent = delegate.viewHolder.itemView.getParent();
        if (position != RecyclerView.NO_POSITION && parent instanceof RecyclerView) {
            ((RecyclerView) parent).smoothScrollToPosition(position);
        }
    }
}
