package hangs;

import java.util.ArrayList;
import java.util.List;

/**
 * A fatal hang report (id) with the attachments that are uploaded for it.
 */
public final class AttachmentBatch {
    public final String id;
    public final List attachments;

    public AttachmentBatch(String id, List attachments) {
        this.id = id;
        this.attachments = attachments != null ? attachments : new ArrayList();
    }
}
