/*
 * Carries a loaded bitmap into the video thumbnail view of a chat message row, with kind deciding
 * how target is read. onBitmapReady posts the bitmap to the main thread through a TaskRunner.
 * applyBitmap then writes it into the videoAttachmentImage reached from target.
 */
package app.chat2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.instabug.library.util.BitmapUtils;

import app.task.TaskRunner;

import app.ui.util.ImageLoadListener;

import executor.ExecutorProvider;

public final class BitmapCallback implements BitmapUtils.OnBitmapReady, ImageLoadListener {
    public final Object target;
    /**
     * Set once by a constructor. It is 2 when target is a MessageViewHolder, and otherwise
     * whatever value the Runnable constructor is given.
     */
    public final int kind;

    public BitmapCallback(MessageViewHolder holder) {
        this.kind = 2;
        this.target = holder;
    }

    @Override
    public final void onBitmapReady(Bitmap bLabels) {
        // Kind 0 posts with code 25, and every other kind, 2 included, posts with code 26.
        switch (this.kind) {
            case 0:
                ExecutorProvider.runOnMainThread(new TaskRunner(this, bLabels, 25));
                return;
            default:
                ExecutorProvider.runOnMainThread(new TaskRunner(this, bLabels, 26));
        }
    }

    @Override
    public final void onBitmapFailedToLoad() {
    }

    @Override
    public final void applyBitmap(Bitmap bLabels) {
        ImageView imageView;
        switch (this.kind) {
            case 2:
                // A null bitmap or an absent video view leaves the view unchanged.
                if (bLabels != null && (imageView = ((MessageViewHolder) this.target).videoAttachmentImage) != null) {
                    imageView.setImageBitmap(bLabels);
                    return;
                }
                return;
            default:
                // For any kind but 2, target must be a TaskRunner whose target is a
                // MessageItemHolder, or this cast chain throws ClassCastException.
                if (bLabels != null && (imageView = ((MessageViewHolder) ((MessageItemHolder) ((TaskRunner) this.target).target).owner.viewHolder).videoAttachmentImage) != null) {
                    imageView.setImageBitmap(bLabels);
                    return;
                }
                return;
        }
    }

    public BitmapCallback(Runnable runOnUIThreadRunnable, int i) {
        this.kind = i;
        this.target = runOnUIThreadRunnable;
    }
}
