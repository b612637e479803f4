package app.core.di;

import app.pending.UpdateTaskSource;

import com.google.android.play.core.install.InstallException;

/**
 * Asks the update service for the update info of packageName once it is bound. The outcome goes
 * to resultSource; a failure to reach the service fails it with code -3.
 */
public final class UpdateInfoRequest implements Runnable {
    public final InAppUpdateController controller;
    public final UpdateTaskSource taskSource;
    public final String packageName;
    public final UpdateTaskSource resultSource;

    public UpdateInfoRequest(InAppUpdateController controller, UpdateTaskSource taskSource, String packageName, UpdateTaskSource resultSource) {
        this.controller = controller;
        this.taskSource = taskSource;
        this.packageName = packageName;
        this.resultSource = resultSource;
    }

    @Override
    public final void run() {
        InAppUpdateController.logger.error("requestUpdateInfo(%s): service unavailable", packageName);
        resultSource.setException(new InstallException(InAppUpdateController.ERROR_API_NOT_AVAILABLE));
    }
}
