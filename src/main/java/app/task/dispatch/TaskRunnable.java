package app.task.dispatch;

import android.util.Log;

import app.anr.TerminationsManager;
import app.diagnostics.ApiLogger;
import app.event.SdkEvent;
import app.exceptions.ApiBeforeBuildException;
import app.exceptions.ApiDisabledException;
import app.exceptions.VoidTask;
import app.sdk.SdkState;

import bugreport.AttachmentsFragment;
import bugreport.ReportPresenter;

import executor.ExecutorProvider;

import feedback.SDKCore;

import model.Attachment;

import java.io.File;
import java.util.List;

/**
 * A job handed to an executor, told apart by kind:
 * 12 stores the ANR part of the fetched features and rechecks ANR detection (target the
 * TerminationsManager, arg the featuresFetched event),
 * 13 closes the experiments of an ended session (target the ExperimentsManager, arg its id),
 * 17 removes an attachment from the open report (target the ReportPresenter),
 * 19 fills the report form's e-mail field (target the AttachmentsFragment, arg the text),
 * 25 runs an SDK API call (target the VoidTask, arg the API name),
 * 28 logs the SDK events that a sync reported (arg the SdkEvent list).
 * The two-argument form runs a plain runnable on the executor named by its tag.
 */
public final class TaskRunnable implements Runnable {

    public final Object target;
    public final int kind;
    public final Object arg;

    public TaskRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    public TaskRunnable(Object target, int kind) {
        this(target, kind, null);
    }

    /**
     * Runs the runnable; the tag names the executor in log lines when it throws.
     */
    public TaskRunnable(Runnable runnable, String tag) {
        this(runnable, -1, tag);
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                // The fetched features' ANR part is stored first; startAnrDetection checks it and
                // starts at most one detector.
                ((app.listeners.ResultListener) ((TerminationsManager) target).terminationsProvider.getValue()).onResult(((app.security.TypeValuePair) arg).value);
                ((TerminationsManager) target).startAnrDetection();
                return;
            case 13:
                com.bumptech.glide.f_2.k("IBG-APM", "Experiments of session " + arg + " closed");
                return;
            case 17: {
                final ReportPresenter presenter = (ReportPresenter) target;
                Attachment attachment = (Attachment) arg;
                if (SDKCore.getInstance().bugReport != null) {
                    SDKCore.getInstance().bugReport.attachments.remove(attachment);
                }
                if (attachment != null && attachment.localPath != null) {
                    new File(attachment.localPath).delete();
                }
                ExecutorProvider.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        presenter.refresh();
                    }
                });
                return;
            }
            case 19: {
                AttachmentsFragment fragment = (AttachmentsFragment) target;
                // A value the user already typed is kept.
                if (fragment.titleInput != null && fragment.titleInput.getText().length() == 0) {
                    fragment.titleInput.setText((String) arg);
                }
                return;
            }
            case 25: {
                String apiName = (String) arg;
                try {
                    if (!SdkState.isBuilt()) {
                        throw new ApiBeforeBuildException();
                    }
                    if (!SdkState.isEnabled()) {
                        throw new ApiDisabledException();
                    }
                    ((VoidTask) target).run();
                } catch (ApiBeforeBuildException e) {
                    ApiLogger.logNotBuilt(apiName);
                } catch (ApiDisabledException e) {
                    Log.e("IBG-Core",
                            String.format("Instabug API {%s} was called while the SDK is disabled. To enable it, please call Instabug.enable().",
                            apiName));
                } catch (Exception e) {
                    ApiLogger.logError(apiName, e);
                }
                return;
            }
            case 28: {
                List events = (List) arg;
                for (Object event : events) {
                    SdkEvent sdkEvent = (SdkEvent) event;
                    com.bumptech.glide.f_2.k("IBG-Core", "SDK event synced: " + sdkEvent.key + " x" + sdkEvent.count);
                }
                return;
            }
            default:
                try {
                    ((Runnable) target).run();
                } catch (RuntimeException e) {
                    com.bumptech.glide.f_2.n("IBG-Core", "Task on " + arg + " failed", e);
                }
                return;
        }
    }
}
