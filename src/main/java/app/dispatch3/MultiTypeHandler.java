/*
 * Bundles many unrelated callback roles into one class: the integer type chosen at construction
 * selects which branch a callback takes, and value holds the collaborator that branch casts and
 * uses. Constructors pair a code with a matching value, such as a fresh list, map, set or 10-byte
 * parsable buffer, a window-insets controller picked by platform level, or an entry looked up in a
 * cache registry. onSuccess, applyEnabled and onEvent switch on type, so a handler built with a
 * mismatched code and value fails with a ClassCastException at the first cast. Other methods
 * ignore type and simply cast value, such as the snackbar, post-modal, future, ID3, service lookup
 * and supplier paths.
 */
package app.dispatch3;

import api.ArgumentArray;
import api.ServiceRequest;

import app.analytics2.ActionRecorder;
import app.analytics2.ActionRunnable;
import app.analytics2.VisualUserStep;
import app.analytics2.VisualUserStepBuilder;
import app.animation.WindowInsetsControllerApi23;
import app.animation.WindowInsetsControllerApi26;
import app.animation.WindowInsetsControllerApi30;
import app.animation.WindowInsetsControllerBase;
import app.bugreport.BugReportStore;
import app.core.AppUtils;
import app.core5.RecordingBubbleController;
import app.core6.NetworkPolicy;
import app.core7.AppSession;
import app.core7.SdkConfig;
import app.dialogs.ButtonLevel;
import app.dialogs.AppConfig;
import app.dialogs.ScreenId;
import app.diagnostics4.MultiTaskHandler;
import app.security.TypeValuePair;
import app.settings.InstabugLog;
import app.state2.AppSingleton;
import app.store.StoreMapFragment;
import app.task.LoginRequestAction;
import app.task.TaskHandler;
import app.task.TaskInput;
import app.task.TaskRequest;

import android.app.ActivityManager;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Parcel;
import android.util.Base64;
import android.view.View;
import android.view.Window;

import attachments.AttachmentDeleteTask;

import cache.CacheRegistry;

import cacheentry.CacheEntry;

import callback.ValueCallback;

import com.google.android.gms.common.api.Status;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.internal.bind.JsonTreeReader;
import com.instabug.library.networkv2.NetworkManager;
import com.torlarel.app.activity.CallbackAdapter;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.feed.model.PostModalResponse;
import com.torlarel.app.fragment.PostModalListener;
import com.torlarel.app.model.Feature;
import com.torlarel.app.store.models.AppliedFiltersData;

import concurrent.PendingFuture;

import content.ContentAdapter;
import content.ContentSource;

import core.Feature2;
import core.FeatureAvailability;
import core.FeatureStatus;
import core.Instabug;

import device.DeviceInfo;

import executor.ExecutorProvider;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import feature.RequestArgument;

import featurerequest.ui.SnackbarManager;
import featurerequest.ui.SnackbarManagerRef;
import featurerequest.ui.SnackbarState;

import future.ActionListener;
import future.FutureValue;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;


import loader.ResultListener;

import location.LocationRequest;
import location.TaskResultCallback;

import locationclient.FeedImageCallback;
import locationclient.ServiceBinder;
import locationclient.ServiceCall;

import com.google.android.exoplayer2.metadata.Metadata;


import profiler.BatteryState;
import profiler.MemoryUsage;
import profiler.MicHandler;
import profiler.NetworkState;
import profiler.ScreenOrientation;

import registry.ServiceEntry;

import reportcache.ReportCacheProvider;

import scheduler.ScheduledTask;

import services.ServiceProvider;

import session.SessionCounter;

import supplier.ContentSupplier;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class MultiTypeHandler implements ActionListener, SessionCounter,
        ContentSupplier, TaskHandler, LoginRequestAction, ResultListener, ValueCallback,
        ScheduledTask, PostModalListener {
    /**
     * Selects the branch taken by the switching callbacks; like value, it is fixed at
     * construction.
     */
    public final int type;
    /**
     * Its runtime class must match what the branch for type casts it to; it is null when built
     * from a registry that holds no CacheEntry.
     */
    public final Object value;
    public static MultiTypeHandler instance;
    /**
     * Pairs any value with any code without checking; the caller must supply the object that the
     * code's branches expect.
     */
    public MultiTypeHandler(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    public MultiTypeHandler() {
        this.type = 0;
        this.value = new NetworkManager();
    }
    /**
     * Creates the container for the given code: 9 gets a ParsableByteArray of 10 bytes, which is
     * exactly the header length readId3Tag peeks into; 19 gets a HashMap, 20 a HashSet, and every
     * other code an ArrayList, the form findByClass casts to.
     */
    public MultiTypeHandler(int type) {
        this.type = type;
        // The default label comes first, but matching is by value, so codes 9, 19 and 20 still
        // reach their own cases.
        switch (this.type) {
            default:
                this.value = new ArrayList<>();
                break;
            case 9:
                this.value = new ParsableByteArray(10);
                break;
            case 19:
                this.value = new HashMap<>();
                break;
            case 20:
                this.value = new HashSet<>();
                break;
        }

    }


    /**
     * Code 4 with the insets controller suited to the running platform level, tested from newest
     * down: 30 or above, then 26, then 23, and the base controller below 23. Each test is a lower
     * bound, so testing 23 first would also catch level 31.
     */
    public MultiTypeHandler(Window window) {
        type = 4;
        if (Build.VERSION.SDK_INT >= 30) {
            value = new WindowInsetsControllerApi30(window);
        } else if (Build.VERSION.SDK_INT >= 26) {
            value = new WindowInsetsControllerApi26(window);
        } else if (Build.VERSION.SDK_INT >= 23) {
            value = new WindowInsetsControllerApi23(window);
        } else {
            value = new WindowInsetsControllerBase(window);
        }
    }

    /**
     * Code 2, whose value is taken from the registry's CacheEntry, or null if the registry has
     * none.
     */
    public MultiTypeHandler(CacheRegistry registry) {
        this.type = 2;
        CacheEntry entry = (CacheEntry) registry.get(CacheEntry.class);
        this.value = entry == null ? null : entry.value;
    }

    /**
     * Decodes a data URL such as data:image/png;base64 followed by a comma and the payload into a
     * stream over the decoded bytes. Checks run in order: the prefix, then a comma, then the
     * ;base64 marker just before that comma, and any failure throws IllegalArgumentException. A
     * null argument throws NullPointerException at startsWith.
     */
    public static ByteArrayInputStream toImageStream(final String imageDataUrl) {
        if (!imageDataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        // Only the first comma splits header from payload, and any later commas stay in the
        // payload passed to the decoder.
        final int commaLocation = imageDataUrl.indexOf(',');
        if (commaLocation == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        // Only the header text before the comma is checked, e.g. data:image/png;base64 passes,
        // while a plain data:image/svg+xml header fails here.
        if (!imageDataUrl.substring(0, commaLocation).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        final String data = imageDataUrl.substring(commaLocation + 1);
        final byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Code 14 treats this.value as FirebaseMessaging and the result as a NetworkPolicy; every
     * other code casts the result to Boolean and passes it to applyEnabled.
     */
    @Override
    public void onSuccess(Object value) {
        switch (type) {
            case 14:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.value;
                NetworkPolicy networkPolicy = (NetworkPolicy) value;
                if (firebaseMessaging.isAutoInitEnabled()) {
                    boolean z = false;
                    // z is true only when the pending reference currently holds a value.
                    if (networkPolicy.pending.get() != null) {
                        z = true;
                    }
                    if (z) {
                        boolean z2;
                        // waiting is read under the policy's own monitor, and a policy that is
                        // already waiting is not scheduled again.
                        synchronized (networkPolicy) {
                            z2 = networkPolicy.waiting;
                        }
                        if (!z2) {
                            // 0L asks for the next run with no delay; nothing happens when
                            // auto-init is off or nothing is pending.
                            networkPolicy.scheduleNext(0L);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                applyEnabled((Boolean) value);
                break;
        }
    }

    /**
     * Passes 0 to dismiss on the held snackbar, whichever view was clicked.
     */
    @Override
    public void onClick(View view) {
        ((SnackbarState) value).dismiss(0);
    }

    @Override
    public void onClose() {}

    /**
     * Does nothing for a null response or one without a route type. A store_nav route with extra
     * data, whose menu item the activity selects, is handled in place and returns. Every other
     * case, including a missing route, missing extra data or a failed selection, falls through to
     * navigateToFeature at secondary level.
     */
    @Override
    public void onPostModalLoaded(PostModalResponse _postModal) {
        if(_postModal != null && _postModal.getRouteType() != null) {
            if(_postModal.getRoute() != null) {
                // findRouteType receives the lower-cased route, while the store_nav comparison
                // below uses the route as received, so e.g. Store_Nav skips the store branch.
                ScreenId type = AppConfig.findRouteType(_postModal.getRoute().toLowerCase());
                if(_postModal.getRouteAdditionalData() != null &&
                        Objects.equals(_postModal.getRoute(), "store_nav")) {
                    // value.first must be the NavigationBaseActivity; selectMenuItem's result
                    // decides whether the store branch returns or falls through to general
                    // navigation.
                    if (((NavigationBaseActivity)((CallbackAdapter)value).first)
                            .selectMenuItem(type.getId())) {
                        if(((NavigationBaseActivity)((CallbackAdapter)value).first)
                                .getPrimaryFragment()!=null && "store_directory_fragment"
                                .equals(((NavigationBaseActivity)((CallbackAdapter)value)
                                        .first).getPrimaryFragment().getTag())) {
                            StoreMapFragment storeFragment = (StoreMapFragment)((NavigationBaseActivity)((CallbackAdapter) value)
                                    .first).getPrimaryFragment();
                            // Parse the route's extra data into the store filters to apply
                            Object parsed = new com.google.gson.Gson().fromJson(
                                    new JsonTreeReader(_postModal.getRouteAdditionalData()), AppliedFiltersData.class);
                            // Gson reads the extra data through a JsonTreeReader, so that data is
                            // an already parsed JSON tree rather than text; cast confirms the
                            // result is AppliedFiltersData.
                            AppliedFiltersData filtersData = AppliedFiltersData.class.cast(parsed);
                            storeFragment.getFilterViewModel().applyFilters(filtersData);
                        }
                        // Returns even when the fragment tag does not match, so a selected store
                        // menu item never reaches navigateToFeature.
                        return;
                    }
                }
            }
            ((NavigationBaseActivity)((CallbackAdapter)value).first).navigateToFeature(new Feature(_postModal.getRoute(),
                    _postModal.getRouteType(), _postModal.getPayment(), _postModal.getRouteAdditionalData()), ButtonLevel.SECONDARY);
        }
    }

    /**
     * Code 17 deletes the held task's report from the report store when it has an id. Other codes
     * enable or disable the held controller's stop button and do nothing while that button is
     * null; bool is unboxed there, so a null Boolean throws NullPointerException.
     */
    public void applyEnabled(Boolean bool) {
        switch (type) {
            case 17:
                AttachmentDeleteTask deleteTask = (AttachmentDeleteTask) this.value;
                if (deleteTask.reportId != null) {
                    ((BugReportStore) ReportCacheProvider.getStore()).delete(deleteTask.reportId);
                }
                // State 1 is set whether or not a report was deleted, the same state onError sets
                // after a failed deletion.
                AppSingleton.stateManager.setState(1);
                return;
            default:
                View view = ((RecordingBubbleController) this.value).stopButton;
                if (view != null) {
                    view.setEnabled(bool);
                    return;
                }
                break;
        }
    }

    /**
     * Code 21 forwards to applyEnabled, code 22 samples device state into the profiler held by the
     * MultiTaskHandler, and other codes read a TypeValuePair describing session transitions.
     */
    @Override
    public void onEvent(Object obj) {
        switch (type) {
            case 21:
                applyEnabled((Boolean) obj);
                return;
            case 22:
                MultiTaskHandler multiTaskHandler = (MultiTaskHandler) value;
                // The event arrives as a Long. Battery, orientation and network are recorded only
                // on multiples of 2000, while memory, storage and the sample rate are handled on
                // every event.
                long longValue = ((Long) obj).longValue();
                try {
                    Context context = Instabug.getContext();
                    // e.g. 4000 % 2000 == 0 records these three samples, while 4001 skips them.
                    if (longValue % 2000 == 0) {
                        // The battery sample counts as plugged in for any status text other than
                        // Unplugged.
                        if (context != null) {
                            ((MicHandler) multiTaskHandler.target).batteryStates.add(new BatteryState(DeviceInfo.getBatteryLevel(context), !"Unplugged".equals(DeviceInfo.getBatteryStatus(context))));
                        } else {
                            com.bumptech.glide.f_2.m("IBG-Core", "could attach battery state (Null app context)");
                        }
                        // Configuration orientation 2 maps to landscape, and every other value,
                        // including undefined, maps to portrait.
                        if (context != null) {
                            ((MicHandler) multiTaskHandler.target).orientations.add(new ScreenOrientation(context.getResources().getConfiguration().orientation == 2 ? "landscape" : "portrait"));
                        } else {
                            com.bumptech.glide.f_2.m("IBG-Core", "could attach screen orientation (Null app context)");
                        }
                        if (context != null) {
                            ((MicHandler) multiTaskHandler.target).networkStates.add(NetworkState.fromContext(context));
                        } else {
                            com.bumptech.glide.f_2.m("IBG-Core", "could attach network state (Null app context)");
                        }
                    }
                    // Memory needs a context, but the storage sample and the 1.0 sample rate below
                    // are recorded even when the context is null.
                    if (context != null) {
                        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                        activityManager.getMemoryInfo(memoryInfo);
                        ActivityManager activityManager2 = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                        ActivityManager.MemoryInfo memoryInfo2 = new ActivityManager.MemoryInfo();
                        activityManager2.getMemoryInfo(memoryInfo2);
                        // Used memory is totalMem from the second query minus availMem from the
                        // first, in whole units of 1048576 bytes; e.g. 4294967296 total and
                        // 1073741824 available gives 3072.
                        long j = (memoryInfo2.totalMem - memoryInfo.availMem) / 1048576;
                        ActivityManager activityManager3 = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                        ActivityManager.MemoryInfo memoryInfo3 = new ActivityManager.MemoryInfo();
                        activityManager3.getMemoryInfo(memoryInfo3);
                        long totalMem = memoryInfo3.totalMem;
                        long totalMegabytes;
                        // A zero total is logged and recorded as -1 instead of 0, and used memory
                        // is still recorded as computed.
                        if (totalMem == 0) {
                            com.bumptech.glide.f_2.m("IBG-Core", "Got error while calculating total memory");
                            totalMegabytes = -1;
                        } else {
                            totalMegabytes = totalMem / 1048576;
                        }
                        ((MicHandler) multiTaskHandler.target).memoryStates.add(new MemoryUsage(j, totalMegabytes));
                    } else {
                        com.bumptech.glide.f_2.m("IBG-Core", "could attach used memory (Null app context)");
                    }
                    ((MicHandler) multiTaskHandler.target).storageStates.add(new MemoryUsage(DeviceInfo.getFreeStorage()));
                    ((MicHandler) multiTaskHandler.target).setSampleRate(1.0f);
                    return;
                } catch (OutOfMemoryError e) {
                    InstabugLog.log(0, "Couldn't capture session profiler. Device is low on memory ", e);
                    return;
                }
            default:
                // Only pairs whose type is session are acted on, and only the values started and
                // finished. A null type or value throws NullPointerException at equals.
                TypeValuePair typeValuePair = (TypeValuePair) obj;
                if (typeValuePair.type.equals("session")) {
                    String str = typeValuePair.value;
                    if (!str.equals("started")) {
                        if (str.equals("finished")) {
                            AppSession.getInstance();
                            SdkConfig.getInstance();
                            // A finished session counts as going to the background only while the
                            // config reports no active session.
                            if (!SdkConfig.getInstance().sessionActive) {
                                ActionRecorder actionRecorder = (ActionRecorder) value;
                                // The action is recorded through ActionRecorder.getInstance(),
                                // while the inBackground flag is set on the recorder held in
                                // value.
                                if (FeatureAvailability.getInstance().getStatus(Feature2.REPRO_STEPS) == FeatureStatus.ENABLED) {
                                    ActionRecorder.getInstance().recordAction("APPLICATION_BACKGROUND", null, null);
                                    actionRecorder.inBackground = true;
                                }
                                // The ActionRunnable is queued on the steps-executor even when
                                // repro steps are disabled.
                                ExecutorProvider.getExecutor("steps-executor").execute(new ActionRunnable(this, 0));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    ActionRecorder actionRecorder2 = (ActionRecorder) value;
                    // A started session adds a foreground step only if an earlier finished event
                    // set inBackground; clearing the flag keeps a repeated started event from
                    // adding another step.
                    if (FeatureAvailability.getInstance().getStatus(Feature2.REPRO_STEPS) == FeatureStatus.ENABLED && actionRecorder2.inBackground) {
                        // The foreground step has no screen, parent screen or extra info, an empty
                        // event type and no screenshot, and it is assigned over currentStep.
                        VisualUserStepBuilder visualUserStepBuilder = new VisualUserStepBuilder("APPLICATION_FOREGROUND");
                        visualUserStepBuilder.screenName = null;
                        visualUserStepBuilder.parentScreenId = null;
                        visualUserStepBuilder.eventType = "";
                        visualUserStepBuilder.screenshotEnabled = false;
                        visualUserStepBuilder.extraInfo = null;
                        actionRecorder2.currentStep = new VisualUserStep(visualUserStepBuilder);
                        actionRecorder2.inBackground = false;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Returns the provider of the first entry, in list order, whose type is cls or a supertype or
     * interface of it, or null if none matches; e.g. an entry for CharSequence answers a lookup
     * for String. value must be a List of ServiceEntry.
     */
    public synchronized ServiceProvider findByClass(Class cls) {
        int size = ((List) value).size();
        for (int i = 0; i < size; i++) {
            ServiceEntry serviceEntry = (ServiceEntry) ((List) this.value).get(i);
            if (serviceEntry.type.isAssignableFrom(cls)) {
                return serviceEntry.value;
            }
        }
        return null;
    }

    /**
     * Logs the failure and sets state 1, the same state a successful deletion reaches in
     * applyEnabled.
     */
    @Override
    public void onError(Throwable th) {
        com.bumptech.glide.f_2.n("IBG-BR", AppUtils.concatString(th.getMessage(), "Deleting attachment file failed due to: "), th);
        AppSingleton.stateManager.setState(1);
    }

    /**
     * State 0 dismisses the snackbar only if it is the manager's current one, checked and
     * dismissed under the manager's lock. States 1 and 2 report it as displayed, and any other
     * value is ignored.
     */
    @Override
    public void onStateChanged(int i) {
        if (i != 0) {
            if (i == 1 || i == 2) {
                SnackbarManager.getInstance().onDisplayed(((SnackbarState) value).managerRef);
            }
            return;
        }
        SnackbarManager snackbarManager = SnackbarManager.getInstance();
        SnackbarManagerRef snackbarManagerRef = ((SnackbarState) value).managerRef;
        synchronized (snackbarManager.lock) {
            if (snackbarManager.current != null && snackbarManager.isCurrent(snackbarManagerRef)) {
                snackbarManager.dismissCurrent(snackbarManager.current);
            }
        }
    }

    /**
     * Walks consecutive ID3 tags at the start of the input, decoding only the first and passing
     * over the rest. It then consumes them all and returns the first tag's metadata, or null if
     * none is found. The loop stops at end of input or at the first header without the marker.
     */
    public Metadata readId3Tag(ExtractorInput extractorInput, Id3Decoder.FramePredicate frameDecoder) throws IOException {
        Metadata metadata = null;
        // i totals the length of every tag found, headers included, and is the count skipped at
        // the end.
        int i = 0;
        while (true) {
            try {
                extractorInput.peekFully(((ParsableByteArray) value).getData(), 0, 10);
            } catch (EOFException e) {
                break;
            }
            ((ParsableByteArray) value).setPosition(0);
            // 4801587 is the "ID3" header marker
            if (((ParsableByteArray) value).readUnsignedInt24() != 4801587) {
                break;
            }
            ((ParsableByteArray) value).skipBytes(3);
            // Header bytes 3 to 5 are skipped, so the synch-safe body size is read from offset 6.
            int readSynchSafeInt = ((ParsableByteArray) value).readSynchSafeInt();
            // i2 is the whole tag length; e.g. a body size of 1024 gives 1034.
            int i2 = readSynchSafeInt + 10;
            if (metadata == null) {
                // The first tag is rebuilt whole, with the 10 peeked header bytes followed by the
                // body peeked right after them, so the decoder sees one contiguous tag.
                byte[] bArr = new byte[i2];
                System.arraycopy(((ParsableByteArray) value).getData(), 0, bArr, 0, 10);
                extractorInput.peekFully(bArr, 10, readSynchSafeInt);
                metadata = new Id3Decoder(frameDecoder).decode(bArr, i2);
            } else {
                // Later tags only move the peek position, so the loop can look for another header
                // behind them.
                extractorInput.advancePeekPosition(readSynchSafeInt);
            }
            i += i2;
        }
        // Peeking consumed nothing, so the position is reset and exactly i bytes are skipped; with
        // no tag i is 0. An EOF inside a body is not caught and propagates.
        extractorInput.resetPeekPosition();
        extractorInput.skipFully(i);
        return metadata;
    }

    @Override
    public Object createTask(TaskInput _taskInput) {return null;}

    /**
     * The held PendingFuture may be set once; a second call fails the check with
     * IllegalStateException. The returned text embeds this handler's toString.
     */
    @Override
    public String describeState(FutureValue _futureValue) {
        PendingFuture pendingFuture = (PendingFuture) value;
        androidx.core.util.Preconditions.checkState(pendingFuture.value == null, "The result can only set once!");
        pendingFuture.value = _futureValue;
        return "ListFuture[" + this + "]";
    }

    /**
     * When an argument named get_last_location_with_request has a long value of at least 1, a
     * location request and the result callback are parcelled and sent with code 82. Otherwise a
     * transact with code 7 reads back a Location, which is delivered with a success status to the
     * callback's task source.
     */
    @Override
    public void performRequest(ServiceRequest serviceRequest, Object obj) {
        try {
            boolean z;
            ServiceCall serviceCall = (ServiceCall) serviceRequest;
            TaskRequest taskRequest = (TaskRequest) obj;
            // The request spans 0 to Long.MAX_VALUE with the flag false and is written out only on
            // the sent path.
            LocationRequest locationRequest = new LocationRequest(0L, Long.MAX_VALUE, false);
            TaskResultCallback taskResultCallback = new TaskResultCallback(taskRequest);
            ArgumentArray pluginArgs = serviceCall.pluginArgs;
            RequestArgument requestArgument = null;
            RequestArgument[] arguments;
            if (pluginArgs == null) {
                arguments = null;
            } else {
                arguments = pluginArgs.arguments;
            }
            if (arguments != null) {
                int length = arguments.length;
                // Only the first argument with the name counts; a value of 0 or below, a missing
                // argument or null arguments select the transact path.
                for (int i = 0; i < length; i++) {
                    RequestArgument requestArgument2 = arguments[i];
                    if ("get_last_location_with_request".equals(requestArgument2.name)) {
                        requestArgument = requestArgument2;
                        break;
                    }
                }
                z = requestArgument != null && requestArgument.getLongValue() >= 1;
            } else {
                z = false;
            }
            if (z) {
                ServiceBinder serviceBinder = (ServiceBinder) serviceCall.getService();
                Parcel obtainParcel = serviceBinder.obtainParcel();
                FeedImageCallback.writeParcelable(obtainParcel, locationRequest);
                obtainParcel.writeStrongBinder(taskResultCallback);
                serviceBinder.send(obtainParcel, 82);
            } else {
                Status status = Status.RESULT_SUCCESS;
                ServiceBinder serviceBinder = (ServiceBinder) serviceCall.getService();
                Parcel obtainParcel = serviceBinder.obtainParcel();
                // obtain is the reply parcel, and readException rethrows any exception the remote
                // side wrote into it.
                Parcel obtain = Parcel.obtain();
                try {
                    serviceBinder.remote.transact(7, obtainParcel, obtain, 0);
                    obtain.readException();
                } catch (RuntimeException e) {
                    obtain.recycle();
                    throw e;
                } finally {
                    obtainParcel.recycle();
                }
                Location location = (Location) FeedImageCallback.readParcelable(obtain, Location.CREATOR);
                obtain.recycle();
                com.bumptech.glide.f_2.P(status, location, taskResultCallback.taskSource);
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; the throw in front of it only satisfies the
            // compiler's flow analysis, so performRequest needs no throws clause.
            throw rethrowUnchecked(throwable);
        }
    }
    /**
     * The held supplier's result must be a ContentSource, or the cast fails before the
     * ContentAdapter is built.
     */
    @Override
    public Object get() {
        Object content = ((ContentSupplier) this.value).get();
        return new ContentAdapter((ContentSource) content);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable leaves
        // unchanged, keeping its type and stack trace.
        throw (T) thrown;
    }

}
