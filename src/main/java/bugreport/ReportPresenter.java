package bugreport;

import android.content.Context;
import android.net.Uri;

import feedback.FeedbackAction;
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

    /** Stores the typed text as the report's message; ignored when no report is open. */
    public void setMessage(String message) {
        if (SDKCore.getInstance().bugReport != null) {
            SDKCore.getInstance().bugReport.message = message;
        }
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
