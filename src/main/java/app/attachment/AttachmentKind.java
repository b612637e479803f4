package app.attachment;

/**
 * What a chat message attachment holds.
 */
public enum AttachmentKind {
    IMAGE,
    VIDEO,
    AUDIO,
    FILE
}
