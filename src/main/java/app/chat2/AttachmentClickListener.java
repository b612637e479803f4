/*
 * Handles a tap on a message attachment by routing it, according to mode, to the adapter's
 * callback, which it casts to MessageListController. Each branch does nothing when the callback or
 * the path it needs is null.
 */
package app.chat2;

import android.view.View;

import app.model.AttachmentData;

public final class AttachmentClickListener implements View.OnClickListener {
    public final MessageListAdapter host;

    public final AttachmentData item;

    // 0 opens the attachment, falling back to its url; any other value opens its local path
    public final int mode;

    public AttachmentClickListener(MessageListAdapter host, AttachmentData item, int mode) {
        this.mode = mode;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        AttachmentData attachment = this.item;
        MessageListAdapter messageListAdapter = this.host;
        switch (mode) {
            default: {
                // Non-zero modes use only the local path and call openAttachmentFile, so an
                // attachment without a local path ignores the tap.
                if (messageListAdapter.callback == null)
                    break;
                String url = attachment.localPath;
                if (url == null)
                    break;
                ((MessageListController) messageListAdapter.callback).openAttachmentFile(url);
                break;
            }
            case 0: {
                Object object;
                if (messageListAdapter.callback == null) break;
                // Mode 0 tries the local path first, then the remote url, and calls openAttachment
                // with the first one that is present.
                if (attachment.localPath != null) {
                    ((MessageListController) messageListAdapter.callback).openAttachment(
                            attachment.localPath);
                    break;
                }
                if (attachment.remoteUrl == null) break;
                object = messageListAdapter.callback;
                String url = attachment.remoteUrl;
                ((MessageListController) object).openAttachment(url);
            }
        }
    }
}
