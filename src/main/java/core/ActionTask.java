/*
 * Runs one core SDK operation chosen by an integer action code against a shared core object: 0
 * schedules an onboarding message when the environment state and invocation events allow it, 1
 * stops the SDK completely, 2 pauses it, 3 resumes it, 4 deletes matching cache files and clears a
 * first-run preference flag, and any other code clears the memory and disk caches. The branches
 * share state on the core object (task handle, broadcast receiver, three disposables, context
 * reference, initialized flag) and the static scope fields in LifecycleScopes. The stop and pause
 * branches null out the disposables and scope they release.
 */
package core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.security.TypeValuePair;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cache.CacheManager;
import cache.CacheRegistry;
import cache.MemoryCache;

import app.lifecycle.ActivityCallbacks;

import com.google.android.gms.internal.measurement.f2_2;

import config.ConfigUtils;

import disposal.DisposableUtils;

import app.ui3.DispatchTask;


import model.SessionDisableEvent;

import executor.ExecutorProvider;

import app.files.CacheDirectory;

import fileutils.AppUtils;
import app.ui.util.FileFilter;

import app.session.CoreHelper;

import invocation.InvocationEvent;
import invocation.InvocationManager;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.util.ArrayList;

import jobs.TaskHandle;

import app.dispatch4.ActivityLifecycleTracker;

import app.dispatch.ErrorLogger;

import app.core7.AppSession;
import prefs.SettingsStore;
import app.core7.TaskDispatcher;

import app.diagnostics4.MultiTaskHandler;

import recording.SessionRecorder;


import scheduling.TaskScheduler;

import scopes.LifecycleScopes;

import app.common.CoreServices;

import session2.SessionLifecycleCallbacks;
import session2.SessionManager;

import app.camera.Helpers;

import state.Environment;

import feedback.TaskRunner;

import text.StringUtils;

/**
 * Each instance carries one action code fixed at construction, and run() switches on it once, so a
 * task performs exactly one operation per run.
 */
public final class ActionTask implements Runnable {
    /**
     * Codes 0 through 4 select named branches; every other value, negatives included, reaches the
     * default cache dump.
     */
    public final int action;
    /**
     * The branches read and mutate this object's fields directly; the only lock taken in this
     * class is on the session during the stop branch.
     */
    public final InstabugCore core;

    public ActionTask(InstabugCore core, int action) {
        this.action = action;
        this.core = core;
    }

    @Override
    public final void run() {
        final InstabugCore core = this.core;
        switch (action) {
            case 0:
                // The state is converted to a string and parsed back with Enum.valueOf, which
                // throws IllegalArgumentException if the string matches no Environment constant.
                Environment environmentState = Environment.valueOf(Helpers.createDefault().environmentState.toString());

                // the event should be triggered only if the environment state is not DISABLED
                if (environmentState != Environment.DISABLED) {
                    // should show welcome message when invocation events are not NONE
                    if (InvocationManager.getInstance().getInvocationEvents() != null && InvocationManager.getInstance().getInvocationEvents().length > 0) {
                        // The outer condition already required a non-null, non-empty array, so
                        // this guard rejects only the single-NONE case. For example, [NONE]
                        // returns with no message, while a two-element array containing NONE
                        // passes.
                        InvocationEvent[] events = InvocationManager.getInstance().getInvocationEvents();
                        if (events == null || (events.length == 1 && events[0] == InvocationEvent.NONE)) {
                            return;
                        }
                        // the state is read again before showing the message
                        Environment currentState = Environment.valueOf(Helpers.createDefault().environmentState.toString());
                        // Each of the following guards ends the task without scheduling anything.
                        // This keeps a message from being queued while the SDK is disabled or has
                        // no usable invocation event.
                        if (!Instabug.isEnabled()) {
                            com.bumptech.glide.f_2.m("Instabug", "Cannot show intro message while SDK is Disabled");
                            return;
                        }
                        if (currentState == Environment.DISABLED) {
                            com.bumptech.glide.f_2.m("Instabug", "Cannot show onboarding message while WelcomeMessageState is DISABLED");
                            return;
                        }
                        if (InvocationManager.getInstance().getInvocationEvents() != null && InvocationManager.getInstance().getInvocationEvents().length == 0) {
                            com.bumptech.glide.f_2.m("Instabug", "Cannot show onboarding message while invocation event in NONE");
                            return;
                        }
                        if ((InvocationManager.getInstance().getInvocationEvents() == null || (InvocationManager.getInstance().getInvocationEvents().length == 1 && InvocationManager.getInstance().getInvocationEvents()[0] == InvocationEvent.NONE))) {
                            com.bumptech.glide.f_2.m("Instabug", "Cannot show onboarding message while invocation event in NONE");
                            return;
                        }
                        // The two paths differ in how the message task is started. The synchronous
                        // path always schedules it directly, while the async path first checks
                        // that configuration is ready.
                        if (!AppSession.getInstance().isAsyncInit()) {
                            // Synchronous scenario

                            // show onboarding message
                            if (core.taskHandle != null) {
                                // A non-null handle means a message task was already scheduled for
                                // this core, so returning prevents a duplicate. Nothing in this
                                // class clears the handle, so later code-0 runs on the same core
                                // stop here.
                                return;
                            }
                            // The handle is stored on the core so that the duplicate check above
                            // sees it on the next run.
                            core.taskHandle = TaskScheduler.schedule(
                                    new TaskDispatcher(core, currentState, 21));

                        } else {
                            //if it's async
                            if (!ConfigUtils.isReady()) {
                                // If configuration is not ready, the task is handed to the
                                // executor with the same state and code, and no handle is stored.
                                // A later run can therefore still schedule through the normal
                                // path.
                                TaskExecutor.getInstance().execute(new DispatchTask(currentState, 21));
                                return;
                            }

                            // show onboarding message
                            if (core.taskHandle != null) {
                                return;
                            }
                            // This mirrors the synchronous branch but schedules a different task
                            // type with the same code and state.
                            core.taskHandle = TaskScheduler.schedule(
                                    new f2_2(core, 21, currentState));
                        }
                    }
                }


                break;
            case 1:
                // The stop sequence begins by stopping the recorder for the current activity and
                // then marks the SDK disabled in both the settings flag and the core state before
                // tearing anything down.
                SessionRecorder.stop(core.getCurrentActivity());
                com.bumptech.glide.f_2.k("IBG-Core", "Stopping Instabug SDK functionality");
                AppSession.getInstance();
                SettingsStore.getInstance().sdkEnabled = false;
                core.setSdkState(SdkState.DISABLED);
                core.setFeatureStatus(FeatureStatus.DISABLED);

                //dispose profiling logs
                MultiTaskHandler.getInstance().disposeOrClearLogs();

                // Unregister the broadcast receiver
                if (core.getCurrentActivity() != null) {
                    // The receiver is only unregistered when an activity is available. If the
                    // current activity is null, the receiver is left registered.
                    LocalBroadcastManager.getInstance(core.getCurrentActivity()).unregisterReceiver(core.receiver);
                }

                // Stop Invocation Event Listeners
                com.bumptech.glide.f_2.k("IBG-Core", "Stopping Instabug SDK invocation listeners");
                InvocationManager.getInstance().stopListeners();
                com.instabug.library.core.plugin.d_2.i();

                // End the current session
                Session session = Session.getInstance();
                // Clearing the active flag and ending the session happen under the session's
                // monitor, so other code synchronizing on the same instance never sees the flag
                // cleared while the session is only partly ended.
                synchronized (session) {
                    com.bumptech.glide.f_2.k("IBG-Core",
                            "Instabug is disabled during app session, ending current session");
                    AppSession.getInstance();
                    SettingsStore.getInstance().sessionActive = false;
                    session.endSession();
                }

                SessionManager sessionManager = SessionManager.INSTANCE;
                SessionManager.execute(new SessionDisableEvent(), false);

                // unregister activity lifecycle listeners
                ActivityLifecycleTracker tracker = ActivityLifecycleTracker.INSTANCE;
                Application application = core.application;
                com.bumptech.glide.f_2.k("IBG-Core", "Unregistering activity lifecycle listener");
                // The cast throws ClassCastException if the tracker holds callbacks of another
                // type; the same object is removed as both activity and component callbacks.
                ActivityCallbacks callbacks = (ActivityCallbacks) tracker.callbacks;
                application.unregisterActivityLifecycleCallbacks(callbacks);
                application.unregisterComponentCallbacks(callbacks);

                // unregister session callbacks
                SessionLifecycleCallbacks sessionCallbacks = SessionLifecycleCallbacks.INSTANCE;
                Object result;
                // Failures are captured as a Kotlin Result-style value instead of propagating.
                // exceptionOrNull below returns null on success (Unit) and the Throwable on
                // failure, so a failed unregister is reported but never aborts the rest of the
                // shutdown.
                try {
                    application.unregisterActivityLifecycleCallbacks(sessionCallbacks);
                    application.unregisterComponentCallbacks(sessionCallbacks);
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable t) {
                    result = kotlin.ResultKt.createFailure(t);
                }
                Throwable error = extensions.ResultExtensions.exceptionOrNull(result);
                if (error != null) {
                    // A null exception message is replaced by an empty string before combining, so
                    // the combined text never contains the literal "null".
                    String message = error.getMessage();
                    com.bumptech.glide.f_2.n("IBG-Core",
                            StringUtils.combine(message == null ? "" : message,
                            "Something went wrong while un register session activity callbacks"), error);
                }
                // The tracker is marked unregistered even when the session-callback removal above
                // failed.
                tracker.registered = false;

                core.unregisterListeners();

                // Drop the database
                if (core.appContextRef != null && core.appContextRef.get() != null)
                    ExecutorProvider.getExecutor("drop_db_executor").execute(new androidx.emoji2.text.p_2(18, 0));

                CacheDirectory.clearCache();

                // Dispose of the current subscriber if it exists (paused or running)
                if (core.disposable != null) {
                    // Each disposable is disposed and then set to null, so later null checks skip
                    // it and a second stop or pause does not dispose it again.
                    DisposableUtils.dispose(core.disposable);
                    core.disposable = null;  // Clear reference
                }

                // Dispose of the composite disposable if it contains any subscriptions
                if (core.compositeDisposable != null) {
                    core.compositeDisposable.dispose();
                    core.compositeDisposable = null;  // Clear reference
                }

                // Dispose of any secondary disposable currently running
                if (core.secondaryDisposable != null) {
                    DisposableUtils.dispose(core.secondaryDisposable);
                    core.secondaryDisposable = null;  // Clear reference
                }

                // Clearing this flag marks the core as uninitialized once all teardown above has
                // run.
                core.initialized = false;

                //reset scoped deps
                LifecycleScopes.scope = null;
                LifecycleScopes.scopeId = -1;

                // The runner executes inline on the current thread, so it completes before this
                // branch ends.
                new TaskRunner(new TaskHandle(new CoreHelper(4)), new TaskHandle[0]).run();

                break;
            case 2:
                // Unlike stop, pause only pauses the session. It leaves the settings flag, the
                // lifecycle callbacks, the primary disposable and the database untouched.
                // Everything is inside one try, so an exception skips every remaining step.
                try {
                    SessionRecorder.stop(core.getCurrentActivity());

                    // Pause the current session before pausing the sdk
                    Session.getInstance().pauseSession();

                    SessionManager sessionManagerPause = SessionManager.INSTANCE;
                    SessionManager.execute(new SessionDisableEvent(), false);


                    // Register the current context available features.
                    Context ctx = Instabug.getContext();
                    if (ctx != null) {
                        FeatureAvailability.getInstance().registerContext(ctx);
                    }

                    com.instabug.library.core.plugin.d_2.i();

                    // dispose profiling logs
                    MultiTaskHandler.getInstance().disposeOrClearLogs();

                    // Unregister the broadcast receiver
                    if (core.getCurrentActivity() != null) {
                        LocalBroadcastManager.getInstance(core.getCurrentActivity()).unregisterReceiver(core.receiver);
                    }

                    // Dispose of the composite disposable if it contains any subscriptions
                    if (core.compositeDisposable != null) {
                        core.compositeDisposable.dispose();
                        core.compositeDisposable = null;  // Clear reference
                    }

                    // Dispose of any secondary disposable currently running
                    if (core.secondaryDisposable != null) {
                        DisposableUtils.dispose(core.secondaryDisposable);
                        core.secondaryDisposable = null;  // Clear reference
                    }

                    // Stop Invocation Event Listeners
                    com.bumptech.glide.f_2.k("IBG-Core", "Stopping Instabug SDK invocation listeners");
                    InvocationManager.getInstance().stopListeners();

                    //reset scoped deps
                    LifecycleScopes.scope = null;
                    LifecycleScopes.scopeId = -1;

                    // The disabled state is set last, so if any earlier step throws, the core
                    // keeps its previous state even though some resources were already released.
                    core.setSdkState(SdkState.DISABLED);
                    core.setFeatureStatus(FeatureStatus.DISABLED);

                } catch (Exception e) {
                    com.bumptech.glide.f_2.n("IBG-Core", "Something went wrong while Pausing Instabug SDK", e);
                }

                break;
            case 3:
                try {
                    // Resume does nothing at all when no context is available; errors are caught
                    // and reported, which leaves any remaining steps unrun.
                    if (Instabug.getContext() != null) {
                        // Register the current context available features.
                        Context resumeContext = Instabug.getContext();
                        if (resumeContext != null) {
                            FeatureAvailability.getInstance().registerContext(resumeContext);
                        }
                        com.instabug.library.core.plugin.d_2.d(Instabug.getContext());
                        // The plugins follow the core events now: the features are fetched again.
                        ExecutorProvider.execute(new uf.a_2(Instabug.getContext(), 2));

                        MultiTaskHandler.getInstance().resumeLogs();

                        // Attach InstabugCore listeners & sensors
                        core.registerListeners();

                        core.initSdkFeatures();

                        SessionRecorder.start(core.getCurrentActivity());

                        // Start Invocation Event Listeners
                        com.bumptech.glide.f_2.k("IBG-Core", "Starting Instabug SDK invocation listeners");
                        // Invocation listeners are started last, so they only come back once every
                        // earlier step has succeeded without throwing.
                        InvocationManager.getInstance().startListeners();
                    }
                } catch (Exception e) {
                    com.bumptech.glide.f_2.n("IBG-Core", "Something went wrong while Resuming Instabug SDK", e);
                }
                break;
            case 4:
                if (Instabug.getContext() != null) {
                    // Delete matching files from the cache directory
                    ArrayList<File> files = (ArrayList<File>) AppUtils.listFilesAsList(CacheDirectory.getCacheDir(Instabug.getContext()));
                    for (File entry : files) {
                        // Only entries accepted by the filter's path check are deleted. The
                        // boolean from delete is ignored, so files that cannot be deleted stay
                        // without any report.
                        if (FileFilter.accept(entry.getPath()))
                            entry.delete();
                    }

                    // disable the first run after updating encryptor flag
                    if (ErrorLogger.getLogger() != null) {
                        TaskDispatcher preferences = TaskDispatcher.getInstance();
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.secondary;
                        if (editor != null) {
                            // The flag is written as false, and apply commits the change
                            // asynchronously without reporting a result, unlike commit.
                            editor.putBoolean("ib_first_run_after_updating_encryptor", false);
                            ((SharedPreferences.Editor) preferences.secondary).apply();
                        }
                    }
                }
                break;
            default:
                com.bumptech.glide.f_2.U("IBG-Core", "Dumping caches");
                // Both the context reference and the context it holds must be non-null; otherwise
                // no cache is touched.
                if (core.appContextRef != null) {

                    Context context = (Context) core.appContextRef.get();
                    if (context != null) {
                        ConcurrentHashMap assetsCache = CacheManager.cacheMap;
                        // The in-memory assets cache is looked up by name and cleared only if
                        // registered.
                        if (CacheRegistry.getInstance().getCache("assets_memory_cache") != null) {
                            MemoryCache assetsMemoryCache = CacheRegistry.getInstance().getCache("assets_memory_cache");
                            if (assetsMemoryCache != null) {
                                assetsMemoryCache.clear();
                            }
                        }

                        try {
                            // listFiles returns null when the path is not a readable directory,
                            // which the check below handles. Only top-level entries are deleted,
                            // and File.delete fails on non-empty subdirectories.
                            File[] cachedFiles = CacheManager.getCacheDirectory(context).listFiles();
                            if (cachedFiles != null) {
                                for (File file : cachedFiles) {
                                    file.delete();
                                }
                            }
                        } catch (Exception e) {
                            com.bumptech.glide.f_2.n("IBG-Core", "Error while cleaning up cache directory", e);
                        }
                        // The cache-dump result is registered after the deletion attempt. It is
                        // still registered when deleting the cache directory threw, because that
                        // exception is caught above.
                        CoreServices.registerPlugin(new TypeValuePair("cache_dump", "cache_dumped_successfully"));
                    }
                }
        }
    }
}
