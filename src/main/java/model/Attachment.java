package model;

/**
 * A file attached to a report (a screenshot, an image or video the user added, the visual user
 * steps, or a crash's own files): where it lies on the device and what it is.
 */
public class Attachment {

    /** Row id of the attachment in its table; -1 until stored. */
    public long id = -1;

    /** File name shown to the user and sent to the server. */
    public String name;

    /** Path of the file on the device; null when the file is gone. */
    public String localPath;

    /** What the file is. */
    public ReportType type;

    /** When the file was made, in milliseconds since the epoch. */
    public long createdAt;

    public Attachment() {
    }

    public Attachment(String name, String localPath, ReportType type) {
        this.name = name;
        this.localPath = localPath;
        this.type = type;
        this.createdAt = System.currentTimeMillis();
    }

    /** True for a screen recording or a picked video. */
    public boolean isVideo() {
        return type == ReportType.EXTRA_VIDEO;
    }
}
