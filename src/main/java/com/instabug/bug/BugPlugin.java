package com.instabug.bug;

import android.content.Context;
import android.content.Intent;

import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.core.plugin.a_2;

import app.registry.ListenerRegistry;
import app.registry.RegistryListener;

/**
 * The bug-reporting plugin. Its state is 0 while no report is being written and non-zero while
 * the reporting screens are open. While started it is the SDK's invoker: a request to show the
 * SDK (Instabug.show) reaches it through the listener registry and opens the bug report form.
 */
public class BugPlugin extends a_2 {

    /** The "com.instabug.library.process" code that opens the bug form (ReportTypePresenter). */
    public static final int PROCESS_BUG = 162;

    private volatile int state;

    private final RegistryListener invoker = trigger -> invoke();

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public boolean isForegroundBusy() {
        return state != 0;
    }

    @Override
    public void start(Context context) {
        super.start(context);
        ListenerRegistry.getInstance().setActive(invoker);
        // the reports that an earlier start stored and could not send go now
        core.Instabug.getInstance().delegate.reportManager.queueStoredReports(context);
    }

    @Override
    public void stop() {
        ListenerRegistry registry = ListenerRegistry.getInstance();
        if (((java.util.concurrent.atomic.AtomicReference) registry.activeReference).get() == invoker) {
            registry.setActive(null);
        }
    }

    /** Opens the reporting screen on the bug form; the screen starts (or resumes) the report. */
    public void invoke() {
        Context context = getAppContext();
        if (context == null) {
            return;
        }
        state = 1;
        Intent intent = new Intent(context, ReportingContainerActivity.class);
        intent.putExtra("com.instabug.library.process", PROCESS_BUG);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
