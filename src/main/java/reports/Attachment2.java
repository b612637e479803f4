package reports;

import java.util.ArrayList;

/**
 * A report being put together: the session it belongs to, its attachments (the base ones it was
 * made with, then the custom ones), the user's data and attributes, and the device info.
 */
public class Attachment2 {
    public String sessionId;
    public ArrayList baseAttachments = new ArrayList();
    public ArrayList attachments = new ArrayList();
    public String userData;
    public String userAttributes;
    public String deviceInfo;
}
