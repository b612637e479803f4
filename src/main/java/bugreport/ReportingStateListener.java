/*
 * Reacts to events for one reporting activity: a delivered URI starts the report on it and errors
 * are ignored. A DISABLED SDK state sets a found BugPlugin's state to 0, dispatches a StateEvent
 * with code 3 and finishes reporting.
 */
package bugreport;

import android.net.Uri;

import app.ui.util.UriCallback;

import attachment.AttachmentContainer;

import com.instabug.bug.BugPlugin;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

import core.SdkState;

import events.StateEvent;

import feedback.SDKCore;

import settings2.SettingsHolderD;

import task.ScheduledTask;

public final class ReportingStateListener implements UriCallback, ScheduledTask {
    /**
     * Stored as AttachmentContainer but cast to ReportingContainerActivity in both callbacks, so
     * it must be that activity.
     */
    public final AttachmentContainer activity;

    public ReportingStateListener(ReportingContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUri(Uri uri) {
        SDKCore.getInstance().startReport((ReportingContainerActivity) activity);
    }

    @Override
    public void onError(Throwable throwable) {
    }


    @Override
    public void onResult(Object obj) {
        SdkState state = (SdkState) obj;

        if (state == SdkState.DISABLED) {
            BugPlugin bugPlugin = (BugPlugin) com.instabug.library.core.plugin.d_2.a(BugPlugin.class);
            if (bugPlugin != null)
                bugPlugin.setState(0);

            SettingsHolderD.getAltInstance().dispatch(new StateEvent(3, null));
            ((ReportingContainerActivity) activity).finishReporting();
        }
    }

    public ReportingStateListener(AttachmentContainer activity) {
        this.activity = activity;
    }
}
