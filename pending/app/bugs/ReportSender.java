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
