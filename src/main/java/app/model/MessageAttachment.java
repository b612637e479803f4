package app.model;

/**
 * A file attached to a chat message: its name, local path, type ("extra_video", ...), state
 * ("offline", ...) and whether it is already encoded.
 */
public class MessageAttachment {
    public String name;
    public String localPath;
    public String type;
    public String state;
    public boolean encoded;
}
