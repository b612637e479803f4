package app.core6;

import android.view.View;

import apm2.ApmNetworkLogTask;
import app.camera.Helpers;
import app.dispatch.MultiTypeHolder;
import chat.ui.ChatsFragment;
import holders.HolderBase;

/**
 * Runs one job on its target, chosen by kind: 4 clears the APM network logs of a network log
 * holder once network logging is stopped; 13 reads the chats list screen's title out to the
 * screen reader; 14 notes on the main thread that a feature request call of a holder went
 * through; 22 stores the welcome message state a holder carries in the SDK config.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                new ApmNetworkLogTask((HolderBase) target, 1).run();
                return;
            case 14:
                com.bumptech.glide.f_2.k("IBG-FR", "Feature request call succeeded (" + ((MultiTypeHolder) target).type + ")");
                return;
            case 22:
                Helpers.createDefault().environmentState = (welcome.Environment) ((MultiTypeHolder) target).value;
                return;
            default: {
                ChatsFragment fragment = (ChatsFragment) target;
                View root = fragment.rootView;
                if (root != null && fragment.isAdded()) {
                    root.announceForAccessibility(fragment.getFragmentTitle());
                }
            }
        }
    }
}
