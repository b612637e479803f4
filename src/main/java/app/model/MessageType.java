package app.model;

/**
 * What one row of a chat shows: a text message, or an image, audio or video attachment.
 */
public enum MessageType {
    MESSAGE,
    IMAGE,
    AUDIO,
    VIDEO
}
