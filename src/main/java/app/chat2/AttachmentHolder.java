/*
 * Pairs an attachment with the message view holder that displays it; both references are fixed at
 * construction.
 */
package app.chat2;

import app.model.AttachmentData;

public final class AttachmentHolder {
    public final AttachmentData attachment;
    public final MessageViewHolder holder;

    public AttachmentHolder(AttachmentData attachment, MessageViewHolder holder, String type) {
        this.attachment = attachment;
        this.holder = holder;
    }
}
