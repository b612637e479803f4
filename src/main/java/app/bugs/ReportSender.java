package app.bugs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

import app.models.Attachment2;

/**
 * A bug report as the bugs table keeps it: its message and type, where it is on the way to the
 * server, the token the server gave it, its view hierarchy, its state file and its attachments.
 */
public final class ReportSender {
    public String id;
    public String message;
    /** The e-mail the reporter gave in the form; null when none. */
    public String email;
    public String type;
    public BugState bugState = BugState.IN_PROGRESS;
    public String temporaryServerToken;
    public String viewHierarchy;
    /** The screenshot taken when the report was opened; it becomes the main attachment. */
    public String screenshotUri;
    public Attachment2 attachment;
    public CopyOnWriteArrayList attachments = new CopyOnWriteArrayList();
    private JSONArray categories = new JSONArray();

    public ReportSender() {
    }

    public ReportSender(String id) {
        this.id = id;
    }

    /** Local paths of the attachments whose files are stored encrypted. */
    public final java.util.Set<String> encryptedPaths = java.util.Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap<>());

    /**
     * Adds the file at uri as an attachment of the given type, named after its last path
     * segment; isEncrypted tells that the file is stored encrypted.
     */
    public void addAttachment(android.net.Uri uri, model.ReportType type, boolean isEncrypted) {
        String path = uri.getPath() != null ? uri.getPath() : uri.toString();
        model.Attachment attachment = new model.Attachment(uri.getLastPathSegment(), path, type);
        attachment.createdAt = System.currentTimeMillis();
        this.attachments.add(attachment);
        if (isEncrypted) {
            this.encryptedPaths.add(path);
        }
    }

    public List getAttachments() {
        return this.attachments;
    }

    public int getAttachmentCount() {
        return this.attachments.size();
    }

    /** True once the report holds any attachment. */
    public boolean hasAttachment() {
        return !this.attachments.isEmpty();
    }

    public JSONArray getCategories() {
        return this.categories;
    }

    public void setCategories(JSONArray categories) {
        this.categories = categories != null ? categories : new JSONArray();
    }
}
