/*
 * Runnable that carries one of five deferred jobs, chosen by the constructor used: scheduling a
 * conditional-properties fetch, running that fetch against the remote service, running a callable
 * as a cancellable task, uploading log directories, or recording a fragment or dialog step. Each
 * constructor fixes kind and packs its arguments into the untyped owner and arg slots, and run()
 * switches on kind to cast them back. Kinds 0 and 1 use the same service-client sequence as the
 * two kinds of UserPropertiesTask. Any throwable escaping run() is rethrown as is.
 */
package app.analytics;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.mb_2;

import app.common.ConfigUtils;
import app.dispatch.ErrorLogger;
import app.error.TaskExecutionException;
import app.holder.LogsFlusher;
import app.holder.TypedHolder;
import app.init.LazyInitializer;
import app.logging.CoreLog;
import app.steps.UserStep;
import app.task.PendingCallback;
import app.task.ResultSink;
import app.task.TaskHandle;
import app.lifecycle.ActivityHolder;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Deferred work item; {@code kind} selects which action {@link #run()} performs.
 */
public final class DeferredRunnable implements Runnable {

    /**
     * Selects the branch taken by run(): 0 to 4, one per constructor; any other value matches no
     * case, so run() does nothing.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind; the constructors fill them in differing orders,
     * so read them only through the matching case in run().
     */
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Kind 0: eventName goes to arg2, the result reference to arg3 and packageName to arg4, while
     * arg1 stays null.
     */
    public DeferredRunnable(EventService eventService, AtomicReference ref, String eventName, String packageName) {
        kind = 0;
        owner = eventService;
        arg1 = null;
        arg2 = eventName;
        arg3 = ref;
        arg4 = packageName;
    }

    /**
     * Kind 1: the mb_2 callback in arg4 receives the property list, an empty one when the remote
     * call cannot be made or fails.
     */
    public DeferredRunnable(ServiceClient service, String eventName, String tag, UploadData upload, mb_2 callback) {
        kind = 1;
        owner = service;
        arg1 = eventName;
        arg2 = tag;
        arg3 = upload;
        arg4 = callback;
    }

    /**
     * Kind 2: the completion source sits in owner rather than an arg slot, and caller supplies the
     * one-time initialization that runs before the callable.
     */
    public DeferredRunnable(LazyInitializer caller, TaskHandle inputTask, TaskHandle resultTask, Callable callable, ResultSink taskCompletionSource) {
        kind = 2;
        owner = taskCompletionSource;
        arg1 = inputTask;
        arg2 = resultTask;
        arg3 = caller;
        arg4 = callable;
    }

    /**
     * Kind 3: logDirs is stored in arg3, after endpoint and appVersion in arg1 and arg2.
     */
    public DeferredRunnable(LogsFlusher logsFlusher, File[] logDirs, String endpoint, String appVersion, String sessionId) {
        kind = 3;
        owner = logsFlusher;
        arg1 = endpoint;
        arg2 = appVersion;
        arg3 = logDirs;
        arg4 = sessionId;
    }

    /**
     * Kind 4: arg3 is set to null, so the visibility value that case 4 reads from arg3 is null.
     */
    public DeferredRunnable(ActivityHolder activityHolder, String eventId, String fragmentName, String activityName) {
        kind = 4;
        owner = activityHolder;
        arg1 = eventId;
        arg2 = fragmentName;
        arg4 = activityName;
        arg3 = null;
    }

    @Override
    public final void run() {
        // Wraps every case so that checked exceptions, such as InterruptedException from the latch
        // wait in case 2, leave run() unwrapped through sneakyThrow.
        try {
            switch (kind) {
                case 0: {
                    EventService eventService = (EventService) owner;
                    AtomicReference ref = (AtomicReference) arg3;
                    String eventName = (String) arg2;
                    String packageName = (String) arg4;

                    // The service client comes from the event service's host; the worker-thread
                    // check and ensureStarted() precede createRequest(false), and the fetch itself
                    // is handed to runOnService instead of being done here.
                    ServiceClient service = ((StoreFilter) eventService.host).serviceClient();
                    service.checkOnWorkerThread();
                    service.ensureStarted();
                    UploadData uploadData = service.createRequest(false);
                    service.runOnService(new ConditionalPropertiesFetch(service, ref, eventName, packageName, uploadData));
                    break;
                }

                case 1: {
                    ServiceClient service = (ServiceClient) owner;
                    String eventName = (String) arg1;
                    String tag = (String) arg2;
                    UploadData uploadData = (UploadData) arg3;

                    // Starts empty so the finally block always has a list to deliver: with no
                    // connection or after a RemoteException the callback still gets an empty list.
                    ArrayList events = new ArrayList();
                    try {
                        ServiceInterface connector = service.remoteService;
                        if (connector == null) {
                            service.logger().error.logWithValues(eventName, tag, "Failed to get conditional properties; not connected to service");
                        } else {
                            events = ConversionUtils.toPropertyList(connector.getConditionalProperties(eventName, tag, uploadData));
                            // Reached only after a successful remote call; neither failure path
                            // calls it.
                            service.onRemoteCallDone();
                        }
                    } catch (RemoteException e) {
                        service.logger().error.logFormat("Failed to get conditional properties; remote exception", eventName, tag, e);
                    } finally {
                        service.getHelper().deliverList((mb_2) arg4, events);
                    }
                    break;
                }

                case 2: {
                    LazyInitializer caller = (LazyInitializer) arg3;
                    TaskHandle inputTask = (TaskHandle) arg1;
                    TaskHandle resultTask = (TaskHandle) arg2;
                    Callable callable = (Callable) arg4;
                    ResultSink taskCompletionSource = (ResultSink) owner;

                    // An input already cancelled skips the work entirely and goes straight to the
                    // cleanup after this block.
                    if (!inputTask.isCancelled()) {
                        try {
                            Object next = null;
                            try {
                                // Initialization runs once per caller while initialized stays
                                // true; the flag is set only after initialize() returns, so an
                                // initialize that throws is attempted again by the next task.
                                if (!((AtomicBoolean) caller.initialized).get()) {
                                    caller.initialize();
                                    ((AtomicBoolean) caller.initialized).set(true);
                                }
                                // Cancellation is checked both before and after the callable, so a
                                // task cancelled meanwhile cancels resultTask and never sets a
                                // result.
                                if (inputTask.isCancelled()) {
                                    resultTask.cancel();
                                    return;
                                }
                                next = callable.call();
                            } catch (RuntimeException e) {
                                // Runtime failures from initialization or the callable are wrapped
                                // in a TaskExecutionException that keeps the original as its
                                // cause.
                                throw new TaskExecutionException("Internal error has occurred when executing ML Kit tasks", e);
                            }
                            if (inputTask.isCancelled()) {
                                resultTask.cancel();
                                return;
                            }
                            taskCompletionSource.setResult(next);
                            return;
                        } catch (Exception e) {
                            // Errors are reported only while the input is still live; a cancelled
                            // input falls through to the cleanup below instead.
                            if (!inputTask.isCancelled()) {
                                taskCompletionSource.setError(e);
                                return;
                            }
                        }
                    }
                    // Cleanup for the cancelled-input paths: resultTask.target is itself a
                    // TaskHandle whose kind picks between waiting on a CountDownLatch (kind 2) and
                    // retiring a PendingCallback.
                    TaskHandle nextTask = (TaskHandle) resultTask.target;
                    switch (nextTask.kind) {
                        case 2:
                            ((CountDownLatch) nextTask.target).await();
                            break;
                        default:
                            PendingCallback up = (PendingCallback) nextTask.target;
                            synchronized (up.lock) {
                                // The completed flag, checked and set under the callback's lock,
                                // makes retirement happen once: a second pass breaks out of the
                                // switch, releasing the lock, before remove() is reached.
                                if (up.completed) {
                                    break;
                                }
                                up.completed = true;
                                // The callback is cleared while the lock is still held, before the
                                // entry is removed from its owner.
                                up.callback = null;
                            }
                            up.owner.remove(up);
                            break;
                    }
                    break;
                }

                case 4: {
                    ActivityHolder activityHolder = (ActivityHolder) owner;
                    String eventId = (String) arg1;
                    String fragmentName = (String) arg2;
                    String visibility = (String) arg3;
                    String activityName = (String) arg4;

                    // Nothing is recorded while ConfigUtils.isDisabled() returns true.
                    if (ConfigUtils.isDisabled()) return;

                    UserStep step = new UserStep();
                    step.timestamp = System.currentTimeMillis();
                    step.eventType = eventId;

                    StringBuilder sb = new StringBuilder();
                    // eventId must be non-null, since a switch on a null String throws
                    // NullPointerException; an id not listed here leaves the message empty, yet
                    // the step is still added.
                    switch (eventId) {
                        case "FRAGMENT_DETACHED":
                            ErrorLogger.appendAll(sb, "In activity ", activityName, ": fragment ", fragmentName);
                            sb.append(" was detached.");
                            break;
                        case "FRAGMENT_VIEW_CREATED":
                            ErrorLogger.appendAll(sb, "In activity ", activityName, ": fragment ", fragmentName);
                            sb.append(" was created.");
                            break;
                        case "FRAGMENT_PAUSED":
                            ErrorLogger.appendAll(sb, "In activity ", activityName, ": fragment ", fragmentName);
                            sb.append(" was paused.");
                            break;
                        case "FRAGMENT_STARTED":
                            ErrorLogger.appendAll(sb, "In activity ", activityName, ": fragment ", fragmentName);
                            sb.append(" was started.");
                            break;
                        case "FRAGMENT_STOPPED":
                            ErrorLogger.appendAll(sb, "In activity ", activityName, ": fragment ", fragmentName);
                            sb.append(" was stopped.");
                            break;
                        case "FRAGMENT_VISIBILITY_CHANGED":
                            ErrorLogger.appendAll(sb, "In activity ", activityName, ": visibility of fragment ", fragmentName);
                            sb.append(" changed, ");
                            sb.append(visibility);
                            sb.append(".");
                            break;
                        case "OPEN_DIALOG":
                            ErrorLogger.appendAll(sb, "In container ", fragmentName, ": dialog ", fragmentName);
                            sb.append(" was displayed.");
                            break;
                        case "FRAGMENT_ATTACHED":
                            ErrorLogger.appendAll(sb, "In activity ", activityName, ": fragment ", fragmentName);
                            sb.append(" was attached.");
                            break;
                        case "FRAGMENT_RESUMED":
                            ErrorLogger.appendAll(sb, "In activity ", activityName, ": fragment ", fragmentName);
                            sb.append(" was resumed.");
                            break;
                    }
                    step.message = sb.toString();
                    // The fragment or dialog name doubles as the step's view name, and detail and
                    // extra are always null for these steps.
                    step.viewName = fragmentName;
                    step.detail = null;
                    step.extra = null;

                    // prepareSteps() runs before the step is appended to the holder's steps
                    // ArrayList; a failure to append is logged under the IBG-Core tag instead of
                    // propagating.
                    activityHolder.prepareSteps();
                    try {
                        ((ArrayList) activityHolder.steps).add(step);
                    } catch (Exception e) {
                        CoreLog.logError("Error while adding step to userTracking steps", "IBG-Core", e);
                    }
                    break;
                }

                case 3: {
                    LogsFlusher logsFlusher = (LogsFlusher) owner;
                    File[] logDirs = (File[]) arg3;
                    String endpoint = (String) arg1;
                    String appVersion = (String) arg2;
                    String sessionId = (String) arg4;

                    // With no uploader set the job does nothing; otherwise logDirs is passed as a
                    // fixed-size list view from Arrays.asList, and an UnsupportedEncodingException
                    // is logged rather than rethrown.
                    if (logsFlusher.uploader != null) {
                        try {
                            ((TypedHolder) logsFlusher.uploader).uploadLogFiles(endpoint, appVersion, Arrays.asList(logDirs), sessionId);
                        } catch (UnsupportedEncodingException e) {
                            com.bumptech.glide.f_2.n("IBG-Core", "error while syncing logs", e);
                        }
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only ends the catch block; the caught
            // throwable propagates with its own type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from run() without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
