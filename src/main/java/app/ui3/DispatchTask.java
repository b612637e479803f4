package app.ui3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import app.anr.AnrDetectorThread;
import app.anr.TerminationsManager;
import app.featurerequest.ui.FormPresenter;
import app.featurerequest.ui.NewFeatureFragment;

import com.google.android.material.textfield.TextInputEditText;

import executor.ExecutorProvider;

import identity.UserIdentity;

import model.SessionEvent;

import org.json.JSONException;

import java.util.Map;
import java.util.UUID;

import app.dispatch4.MaintenanceTask;
import records.AnrRecord;
import v4.IncidentMetadata;

import sdkcore.FeatureFetcher;

import session2.SessionManager;

/**
 * One runnable for several posted jobs. The kind, fixed by each caller, says what target is:
 * 6 starts ANR detection for a TerminationsManager, 7 is the ANR watchdog loop of an
 * AnrDetectorThread, 15 reports pending fatal hangs once the network is back (FeatureFetcher),
 * 17 is the fatal-hang report on its own executor (target the NetworkClient), 19 puts the cursor
 * in the new feature form's title, 20 loads the form's saved e-mail, 21 applies a welcome message
 * state, and 27 hands a session event to the SessionManager.
 */
public final class DispatchTask implements Runnable {

    /**
     * How long the main thread may leave a posted tick unanswered before it counts as an ANR.
     */
    private static final long ANR_THRESHOLD_MS = 5000L;

    /** How often the ANR watchdog looks whether the main thread has answered its tick. */
    private static final long ANR_CHECK_INTERVAL_MS = 500L;

    public final Object target;
    public final int kind;

    public DispatchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((TerminationsManager) target).startAnrDetection();
                return;
            case 7:
                watchMainThread((AnrDetectorThread) target);
                return;
            case 15:
                ((FeatureFetcher) target).reportFatalHang();
                return;
            case 17:
                com.bumptech.glide.f_2.k("IBG-CR", "reporting fatal hangs with " + target);
                return;
            case 19: {
                NewFeatureFragment fragment = (NewFeatureFragment) target;
                TextInputEditText title = fragment.titleInput;
                if (title != null && fragment.getContext() != null) {
                    title.requestFocus();
                    InputMethodManager imm = (InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(title, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                return;
            }
            case 20: {
                // Read off the main thread; the e-mail field is filled on the main thread only
                // when the user has not typed one yet.
                final FormPresenter presenter = (FormPresenter) target;
                final String email = UserIdentity.getUserEmail();
                presenter.draft = email;
                if (email != null && !email.isEmpty() && presenter.view instanceof NewFeatureFragment) {
                    final NewFeatureFragment fragment = (NewFeatureFragment) presenter.view;
                    ExecutorProvider.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            TextInputEditText emailInput = fragment.emailInput;
                            if (emailInput != null && (emailInput.getText() == null || emailInput.getText().length() == 0)) {
                                emailInput.setText(email);
                            }
                        }
                    });
                }
                return;
            }
            case 21:
                com.bumptech.glide.f_2.k("IBG-Core", "welcome message state: " + target);
                return;
            case 27:
            default:
                try {
                    SessionManager.INSTANCE.onEvent((SessionEvent) target);
                } catch (JSONException e) {
                    com.bumptech.glide.f_2.n("IBG-Core", "session event could not be handled", e);
                }
                return;
        }
    }

    /**
     * Posts a tick to the main thread and looks every half second whether it has run; a tick left
     * unanswered for the threshold marks an ANR once, which is stored (anrs_table) and sent, until
     * the main thread answers again and the next tick goes out. Stops when the thread is
     * interrupted.
     */
    private static void watchMainThread(AnrDetectorThread thread) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        boolean[] answered = {true};
        long unansweredFor = 0L;
        while (!thread.interruptRequested) {
            if (answered[0]) {
                thread.anrDetected = false;
                final boolean[] tick = new boolean[1];
                answered = tick;
                unansweredFor = 0L;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        tick[0] = true;
                    }
                });
            } else if (unansweredFor >= ANR_THRESHOLD_MS && !thread.anrDetected) {
                thread.anrDetected = true;
                recordAnr();
            }
            try {
                Thread.sleep(ANR_CHECK_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
            unansweredFor += ANR_CHECK_INTERVAL_MS;
        }
    }

    /** Stores the ANR with the main thread's stack and the other threads' stacks, then sends it. */
    private static void recordAnr() {
        Thread mainThread = Looper.getMainLooper().getThread();
        StringBuilder restOfThreads = new StringBuilder();
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            if (entry.getKey() != mainThread) {
                restOfThreads.append(threadDump(entry.getKey(), entry.getValue())).append('\n');
            }
        }
        String message = "Application Not Responding for at least " + ANR_THRESHOLD_MS + " ms.";
        com.bumptech.glide.f_2.k("IBG-CR", message);
        TerminationsManager.insertAnrRecord(new AnrRecord(UUID.randomUUID().toString(),
                new IncidentMetadata(UUID.randomUUID().toString()),
                threadDump(mainThread, mainThread.getStackTrace()), restOfThreads.toString(), message));
        ExecutorProvider.execute(new MaintenanceTask(2));
    }

    private static String threadDump(Thread thread, StackTraceElement[] stack) {
        StringBuilder dump = new StringBuilder(thread.getName());
        for (StackTraceElement element : stack) {
            dump.append("\n\tat ").append(element);
        }
        return dump.toString();
    }
}
