package app.attachments;

import model.ReportType;

/**
 * A report's file attachment as the upload and report code sees it. With repro steps enabled the
 * visual user steps taken so far go with it.
 */
public class Attachment extends model.Attachment {
    public boolean reproStepsEnabled;

    public Attachment() {
    }

    public Attachment(String name, String localPath, ReportType type) {
        super(name, localPath, type);
    }

    public void enableReproSteps() {
        this.reproStepsEnabled = true;
    }
}
