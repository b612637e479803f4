package model;

/**
 * A file attached to a chat message: its name, local file, url once uploaded, and type.
 */
public class MessageAttachment {
    public String name;
    public String localPath;
    public String url;
    public String type;
}
