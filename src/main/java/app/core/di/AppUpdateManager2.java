/*
 * Requests in-app update information for the current app package and launches the matching update
 * flow. fetchUpdateInfo passes the package name to the controller's UpdateTask along with a
 * callback and a task source, then returns the source's task for the caller to observe. When the
 * controller has no UpdateTask, it returns the controller's unavailable task instead.
 * startUpdateIfNeeded asks an UpdateIntentHolder for the intent that fits the given options and
 * launches it at most once per holder, guarded by the holder's launched flag.
 */
package app.core.di;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.inject.UpdateTask;
import app.launcher.IntentSenderLauncher;
import app.pending.UpdateTaskSource;
import com.google.android.gms.tasks.Task;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class AppUpdateManager2 implements AppUpdateManager {
    public final InAppUpdateController manager;
    public final InstallStateHolder installState;
    public final Context context;

    public AppUpdateManager2(InAppUpdateController manager, InstallStateHolder installState, Context context) {
        new Handler(Looper.getMainLooper());
        this.manager = manager;
        this.installState = installState;
        this.context = context;
    }

    public final Task fetchUpdateInfo() {
        String packageName = context.getPackageName();
        InAppUpdateController controller = manager;
        UpdateTask task = controller.updateTask;
        Task unavailable;
        // Without an UpdateTask no request can be made, so nothing is logged and the caller gets a
        // task produced by InAppUpdateController.unavailableTask.
        if (task == null) {
            unavailable = InAppUpdateController.unavailableTask();
            return unavailable;
        }
        Object[] args = {packageName};
        InAppUpdateController.logger.info("requestUpdateInfo(%s)", args);
        UpdateTaskSource taskSrc = new UpdateTaskSource();
        // The same UpdateTaskSource is passed twice, once to the callback and once to execute, so
        // the task returned below is the one the callback works with.
        UpdateInfoRequest callback = new UpdateInfoRequest(controller, taskSrc, packageName, taskSrc);
        task.execute(callback, taskSrc);
        return taskSrc.task;
    }

    public static boolean startUpdateIfNeeded(UpdateIntentHolder holder, IntentSenderLauncher launcher, AppUpdateOptions type) {
        // A missing holder, no intent for these options, or an earlier launch all return false
        // without starting anything.
        if (holder == null || holder.pickIntent(type) == null || holder.launched) {
            return false;
        }
        // The flag is set before the launch, so a repeated call for the same holder returns false
        // even if starting the intent sender then throws.
        holder.launched = true;
        launcher.startIntentSenderForResult(
                holder.pickIntent(type).getIntentSender(),
                1, null, 0, 0, 0, null
        );
        return true;
    }
}
