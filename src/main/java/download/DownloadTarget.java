package download;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.cache.CacheManager;
import app.cache.assets.AssetEntity;
import app.chat2.AssetDownloadCallback;
import app.chat2.MessageListAdapter;
import app.model.AttachmentData;

/**
 * A task run off the caller's path; kind picks the job and what owner, data and holder are.
 * Kind 22 downloads a chat message's video (owner: the MessageListAdapter, data: the message,
 * holder: its row), after which tapping the row opens the file. Kind 26 shows a screenshot that
 * was just taken (owner: the activity, data: the bitmap) and runs holder, when it is a Runnable,
 * once the preview is closed.
 */
public final class DownloadTarget implements Runnable {
    public final Object owner;
    public final Object data;
    public final Object holder;
    public final int kind;
    public final int flags;

    public DownloadTarget(Object owner, Object data, Object holder, int kind) {
        this(owner, data, holder, kind, 0);
    }

    public DownloadTarget(Object owner, Object data, Object holder, int kind, int flags) {
        this.owner = owner;
        this.data = data;
        this.holder = holder;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public void run() {
        switch (kind) {
            case 26: {
                Activity activity = (Activity) owner;
                if (activity.isFinishing()) {
                    return;
                }
                ImageView preview = new ImageView(activity);
                preview.setAdjustViewBounds(true);
                preview.setImageBitmap((Bitmap) data);
                AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setView(preview)
                        .setPositiveButton(android.R.string.ok, null)
                        .create();
                dialog.setOnDismissListener(d -> {
                    if (holder instanceof Runnable) {
                        ((Runnable) holder).run();
                    }
                });
                dialog.show();
                return;
            }
            default: {
                MessageListAdapter adapter = (MessageListAdapter) owner;
                AttachmentData message = (AttachmentData) data;
                if (message.remoteUrl == null) {
                    return;
                }
                Context context = adapter.context;
                AssetEntity asset = CacheManager.resolve(context, message.remoteUrl);
                CacheManager.load(asset, new AssetDownloadCallback(this));
                return;
            }
        }
    }
}
