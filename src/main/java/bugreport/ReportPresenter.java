package bugreport;

import android.content.Context;
import android.net.Uri;

import android.util.Patterns;

import app.bugreport.BugUploader;
import app.bugs.BugState;
import app.bugs.ReportSender;
import app.dispatch3.ReportManager;
import core.Instabug;
import feedback.FeedbackAction;
import identity.UserIdentity;
import settings.SettingsManager;
import feedback.SDKCore;

import model.ReportType;

import mvp.Presenter;

/**
 * Presenter of the report form ({@link AttachmentsFragment}). It writes what the user types and
 * picks into the current report (SDKCore), and refreshes the form once the report's background
 * jobs (state building, view-hierarchy inspection) are done.
 */
public class ReportPresenter extends Presenter {

    /** True while background jobs for the report still run; new attachments wait meanwhile. */
    public boolean busy;

    /** Background jobs still running for this report; StateResultHandler counts them down. */
    public int pendingCount;

    public ReportPresenter(ReportView view) {
        super(view);
    }

    /** The form, or null once it has been collected. */
    private AttachmentsFragment form() {
        Object view = viewReference != null ? viewReference.get() : null;
        return view instanceof AttachmentsFragment ? (AttachmentsFragment) view : null;
    }

    /**
     * Starts adding a screenshot: the report is kept (attachmentFlag), the pending action is set,
     * and the form closes so that the user can go to the screen to capture.
     */
    public void start() {
        if (busy) {
            return;
        }
        SDKCore sdkCore = SDKCore.getInstance();
        sdkCore.attachmentFlag = true;
        sdkCore.pendingAction = FeedbackAction.ADD_ATTACHMENT;
        AttachmentsFragment form = form();
        if (form != null) {
            form.closeActivity();
        }
    }

    /** The form's title (bug, feedback or question); null once the form is gone. */
    public String getTitle() {
        AttachmentsFragment form = form();
        return form != null ? form.getHeaderText() : null;
    }

    /** The heading that screen readers announce for the form: its title. */
    public String getLabel() {
        return getTitle();
    }

    /** Shows the report's attachments again. */
    public void refresh() {
        AttachmentsFragment form = form();
        if (form != null) {
            form.refreshAttachments();
        }
    }

    /**
     * Stores the text of the e-mail field (MessageTextWatcher) as the report's e-mail; ignored
     * when no report is open.
     */
    public void setMessage(String message) {
        if (SDKCore.getInstance().bugReport != null) {
            SDKCore.getInstance().bugReport.email = message;
        }
        if (SDKCore.getInstance().sessionData != null) {
            SDKCore.getInstance().sessionData.reportData.email = message;
        }
    }

    /**
     * Sends the report as the form now holds it. An e-mail that the settings require must be a
     * valid address, and a required comment must be written; otherwise the field shows why and
     * nothing is sent. A report that goes is saved (bugs_table, its state in a file), handed to
     * the SDK core's upload queue, and the form shows that it went; the next report starts fresh.
     */
    public void send() {
        AttachmentsFragment form = form();
        ReportSender report = SDKCore.getInstance().bugReport;
        if (form == null || report == null || busy) {
            return;
        }
        String email = form.titleInput != null ? form.titleInput.getText().toString().trim() : "";
        String message = form.descriptionInput != null ? form.descriptionInput.getText().toString().trim() : "";
        SettingsManager settings = SettingsManager.getInstance();
        if (settings.emailFieldVisible && settings.emailFieldRequired
                && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            form.showEmailError();
            return;
        }
        if (settings.commentFieldRequired && message.isEmpty()) {
            form.showCommentError();
            return;
        }
        report.email = email.isEmpty() ? null : email;
        report.message = message;
        report.bugState = BugState.READY_TO_BE_SENT;
        Context context = form.getContext() != null ? form.getContext().getApplicationContext() : null;
        if (report.attachment != null && context != null) {
            // the state goes in its file, which the stored report names, until its logs are sent
            report.attachment.uri = new app.core7.TaskDispatcher(context, 22, new app.state3.ObjectHolder(
                    app.files.CacheDirectory.getDirectory(context, "bug_state"), 18, report.attachment.serialize())).getFileUri();
        }
        ((app.core.BugReportStore) UserIdentity.getBugStore()).saveBug(report);
        Instabug instabug = Instabug.getInstance();
        if (instabug != null) {
            ReportManager uploads = instabug.delegate.reportManager;
            uploads.enqueue(() -> BugUploader.send(report, context));
            uploads.start();
        }
        SDKCore sdkCore = SDKCore.getInstance();
        sdkCore.bugReport = null;
        sdkCore.sessionData = null;
        sdkCore.state = null;
        form.onReportSent();
    }

    /** Adds a picked image or video to the report and shows it in the form. */
    public void addAttachment(Uri uri) {
        if (SDKCore.getInstance().bugReport == null) {
            return;
        }
        AttachmentsFragment form = form();
        Context context = form != null ? form.getContext() : null;
        String mimeType = context != null ? context.getContentResolver().getType(uri) : null;
        ReportType type = mimeType != null && mimeType.startsWith("video/")
                ? ReportType.EXTRA_VIDEO : ReportType.EXTRA_IMAGE;
        SDKCore.getInstance().bugReport.addAttachment(uri, type, false);
        refresh();
    }

    /**
     * Called as each background job ends: once none is left the presenter takes new requests
     * again, and the form (when still there) shows the report as it now is.
     */
    public static void refreshView(ReportPresenter presenter, ReportView view) {
        presenter.busy = presenter.pendingCount > 0;
        if (!presenter.busy && view instanceof AttachmentsFragment) {
            ((AttachmentsFragment) view).refreshAttachments();
        }
    }
}
