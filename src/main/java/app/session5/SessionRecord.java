/*
 * A mutable holder for an attachment, file details, an item list, a description, a tag and a retry
 * count. Every field is public and writable.
 */
package app.session5;

import app.models.Attachment2;

import java.util.ArrayList;

public final class SessionRecord {
    public Attachment2 attachment;
    /**
     * Starts at -1 rather than 0 until a time is assigned.
     */
    public long timestamp = -1L;
    public String key;
    public String path;
    public int size;
    public String mimeType;
    public String name;
    public ArrayList items = new ArrayList();
    public String description;
    public String tag = "";
    public int retryCount = 0;

}
