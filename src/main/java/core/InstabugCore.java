package core;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.common.CoreServices;
import app.core.di.TaggedHandler;
import app.dispatch3.ReportManager;
import app.dispatch4.ActivityLifecycleTracker;
import app.security.StateHolder;
import app.security.TypeValuePair;
import executor.ExecutorProvider;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import jobs.TaskHandle;

/**
 * The SDK core of one application: its state, the features it runs, the listeners it keeps while
 * enabled and the reports waiting to be sent. Stop, pause and resume run as ActionTask jobs.
 */
public final class InstabugCore extends CoreDelegate {
    /** Local broadcast that asks the core to change its SDK state (extra "state": a SdkState name). */
    public static final String ACTION_SDK_STATE = "core.action.SDK_STATE";

    private static InstabugCore instance;

    /** Runs the jobs that sync the stored sessions. */
    public final class SessionHandler {
        private final List<Runnable> jobs = new CopyOnWriteArrayList<>();

        public void addJob(Runnable job) {
            jobs.add(job);
        }

        /** Runs the sync jobs on the SDK's executor, unless the SDK is disabled. */
        public void handle() {
            if (getSdkState() == SdkState.DISABLED) {
                return;
            }
            for (Runnable job : jobs) {
                ExecutorProvider.execute(job);
            }
        }
    }

    public final Application application;
    public final WeakReference<Context> appContextRef;
    public final SessionHandler sessionHandler = new SessionHandler();
    public final ReportManager reportManager = new ReportManager();
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String state = intent == null ? null : intent.getStringExtra("state");
            if (state != null) {
                try {
                    setSdkState(SdkState.valueOf(state));
                } catch (IllegalArgumentException ignored) {
                    // Not a state name: nothing changes.
                }
            }
        }
    };
    /** Tells the SDK that a network is there (again): the "network" event "activated". */
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            CoreServices.registerPlugin(new TypeValuePair("network", "activated"));
        }
    };
    /** Whether the core follows its events and the network (registerListeners). */
    private boolean listening;
    public TaskHandle taskHandle;
    public CompositeDisposable compositeDisposable;
    public Disposable secondaryDisposable;
    public volatile boolean initialized;

    public InstabugCore(Application application) {
        this.application = application;
        this.appContextRef = new WeakReference<>(application.getApplicationContext());
    }

    public static synchronized InstabugCore getInstance(Application application) {
        if (instance == null) {
            instance = new InstabugCore(application);
        }
        return instance;
    }

    public static SdkState getSdkState() {
        return SdkStateHolder.getInstance().state;
    }

    public void setSdkState(SdkState state) {
        SdkStateHolder.getInstance().state = state;
    }

    /** Sets the status of the SDK as a whole (the INSTABUG feature). */
    public void setFeatureStatus(FeatureStatus status) {
        FeatureAvailability.getInstance().setStatus(Feature2.INSTABUG, status);
    }

    /** Sets the SDK's status and keeps it for the next launch. */
    public void setStatus(FeatureStatus status) {
        setFeatureStatus(status);
        Context context = appContextRef.get();
        if (context != null) {
            FeatureAvailability.getInstance().saveFeaturesToSharedPreferences(context);
        }
    }

    /** Resumes a paused SDK on the core executor; the SDK is enabled again first. */
    public void resume() {
        if (FeatureAvailability.getInstance().getStatus(Feature2.INSTABUG) != FeatureStatus.ENABLED) {
            return;
        }
        setSdkState(SdkState.ENABLED);
        ExecutorProvider.enqueue(new ActionTask(this, 3));
    }

    public Activity getCurrentActivity() {
        return ActivityLifecycleTracker.INSTANCE.getCurrentActivity();
    }

    /** Follows the activities and listens for state broadcasts, the core's events and the network. */
    public synchronized void registerListeners() {
        ActivityLifecycleTracker.INSTANCE.register(application);
        LocalBroadcastManager.getInstance(application).registerReceiver(receiver, new IntentFilter(ACTION_SDK_STATE));
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        if (!listening) {
            compositeDisposable.add(StateHolder.getInstance().events.subscribe(new TaggedHandler(this, 0)::onEvent));
            application.getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(networkCallback);
            listening = true;
        }
    }

    /** Stops listening for state broadcasts and the network and ends the core's subscriptions. */
    public synchronized void unregisterListeners() {
        LocalBroadcastManager.getInstance(application).unregisterReceiver(receiver);
        if (listening) {
            application.getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
            listening = false;
        }
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /** Starts the features once; the SDK counts as enabled afterwards. */
    public synchronized void initSdkFeatures() {
        if (!featuresInitialized && featuresInitializer != null) {
            featuresInitializer.initialize();
            featuresInitialized = true;
        }
        initialized = true;
        setSdkState(SdkState.ENABLED);
        setFeatureStatus(FeatureStatus.ENABLED);
    }

    @Override
    public void onNetworkActivated() {
        reportManager.reset();
        reportManager.start();
    }
}
