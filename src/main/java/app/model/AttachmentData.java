package app.model;

import java.util.List;

/**
 * One row of a chat conversation as the message list shows it: a text message or one of its
 * attachments, who sent it, when, and where the attachment can be found.
 */
public final class AttachmentData {

    /** What the row shows; null rows are not displayed as any known kind. */
    public MessageType type;

    /** True for rows the user sent, false for rows from the other side. */
    public boolean isMine;

    /** When the message was sent, in seconds since the epoch. */
    public long date;

    /** The message text, for text rows. */
    public String body;

    /** The attachment's address on the server, or null before it is uploaded. */
    public String remoteUrl;

    /** The attachment's file on the device, or null until it is downloaded. */
    public String localPath;

    /** The sender's picture. */
    public String avatarUrl;

    /** The {@link ActionButton}s shown under a text message, or null. */
    public List actionButtons;
}
