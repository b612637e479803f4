/*
 * Keeps the fatal hangs worker thread in line with the configuration as SDK core events arrive.
 * Fetched feature values go to the ResultListener, and then refreshFeatures re-reads the setting.
 * When the setting is on, startFetch launches one LoginRequestAction with fetchCallback, but only
 * if ConfigUtils.getCount() is positive. When it is off, the thread is interrupted and cleared and
 * a MaintenanceTask is queued on the shared pool. The fetchThread field is the only guard against
 * starting a second thread.
 */
package sdkcore;

import android.content.Context;

import app.config.FatalHangsConfig;
import app.config.FatalHangsSettings;

import app.core.AppUtils;

import app.dispatch4.MaintenanceTask;

import app.flow.ResultLambda;

import app.listeners.ResultListener;

import app.security.TypeValuePair;

import app.ui3.DispatchTask;

import executor.ExecutorProvider;

import services.Contexts;

import lifecycle.AppLifecycle;

import app.network.NetworkClient;

import settings.ConfigUtils;

import tq.l_2;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Starts and stops a worker thread depending on the fatal hangs configuration
 * and reacts to SDK core events.
 */
public final class FeatureFetcher implements AppLifecycle {

    // Lazily resolved ResultListener
    public final l_2 featuresLazy;

    // Fatal hangs configuration
    public final l_2 configLazy;

    // Worker thread, null while not running
    public LoginRequestAction fetchThread;

    // Callback handed to the worker thread
    public final ResultLambda fetchCallback;

    /**
     * Both l_2 fields wrap the shared providers, so the listener and settings come from Contexts.
     */
    public FeatureFetcher() {
        featuresLazy = new l_2(FeatureStoreProvider.INSTANCE);
        configLazy = new l_2(ConfigProvider.INSTANCE);
        fetchCallback = new ResultLambda(this, 2);
    }

    @Override
    public void start() {
        Thread fetchThread = this.fetchThread;
        if (fetchThread != null) {
            fetchThread.interrupt();
        }
        this.fetchThread = null;
    }

    @Override
    public void stop() {
        startFetch();
    }

    @Override
    public void pause() {
    }

    /**
     * Re-reads the configuration on every call. When it is enabled, startFetch returns early if a
     * thread already runs.
     */
    public void refreshFeatures() {
        FatalHangsConfig config = (FatalHangsConfig) (FatalHangsSettings) configLazy.getValue();
        if (config.isFatalHangsEnabled()) {
            startFetch();
        } else {
            Thread fetchThread = this.fetchThread;
            if (fetchThread != null) {
                fetchThread.interrupt();
            }
            this.fetchThread = null;
            Contexts contexts = Contexts.INSTANCE;
            ThreadPoolExecutor executor = ExecutorProvider.getInstance().threadPoolExecutor;
            // With no shared pool available, the maintenance task is skipped but the thread is
            // still stopped.
            if (executor != null) {
                executor.execute(new MaintenanceTask(6));
            }
        }
    }

    @Override
    public void attach(Context context) {
        AppUtils.requireNonNullParameter(context, "context");
    }

    @Override
    public void detach(Context context) {
        AppUtils.requireNonNullParameter(context, "context");
        ((ResultListener) featuresLazy.getValue()).onReset();
    }

    @Override
    public void setListener(TypeValuePair sdkCoreEvent) {
        AppUtils.requireNonNullParameter(sdkCoreEvent, "sdkCoreEvent");
        String type = sdkCoreEvent.type;
        if (type == null) {
            return;
        }
        // The hash only picks a branch. Each case re-checks the exact string, so any other type
        // with the same hash returns without acting.
        switch (type.hashCode()) {
            case -296668708:
                if (!type.equals("featuresFetched")) {
                    return;
                }
                ((ResultListener) featuresLazy.getValue()).onResult(sdkCoreEvent.value);
                refreshFeatures();
                return;
            case -290659267:
                if (!type.equals("features")) {
                    return;
                }
                refreshFeatures();
                return;
            case 1843485230:
                // Only a "network" event whose value is "activated", and only when fatal hangs are
                // on, queues a DispatchTask for this fetcher.
                if (!type.equals("network") || !AppUtils.equalsNullable(sdkCoreEvent.value, "activated")) {
                    return;
                }
                FatalHangsConfig config = (FatalHangsConfig) (FatalHangsSettings) configLazy.getValue();
                if (!config.isFatalHangsEnabled()) {
                    return;
                }
                Contexts contexts = Contexts.INSTANCE;
                ThreadPoolExecutor executor = ExecutorProvider.getInstance().threadPoolExecutor;
                if (executor == null) {
                    return;
                }
                executor.execute(new DispatchTask(this, 15));
                return;
            default:
                return;
        }
    }

    /**
     * Three guards must all pass. For example, with the setting enabled and no thread running but
     * a count of 0, it returns without starting anything.
     */
    public final void startFetch() {
        FatalHangsConfig config = (FatalHangsConfig) (FatalHangsSettings) configLazy.getValue();
        if (!config.isFatalHangsEnabled() ||
                fetchThread != null ||
                !(ConfigUtils.getCount() > 0)) {
            return;
        }
        Contexts contexts = Contexts.INSTANCE;
        ResultLambda callback = fetchCallback;
        AppUtils.requireNonNullParameter(callback, "callback");

        LoginRequestAction thread = new LoginRequestAction(callback);
        thread.start();
        // The field is set after start, so it stays non-null until refreshFeatures or start clears
        // it.
        fetchThread = thread;
    }

    /**
     * Queues a DispatchTask built from the Contexts network client on the executor named
     * "fatal-hang".
     */
    public final void reportFatalHang() {
        synchronized (FeatureFetcher.class.getName()) {
            NetworkClient client = Contexts.INSTANCE.getNetworkClient();
            ExecutorProvider.getExecutor("fatal-hang").execute(new DispatchTask(client, 17));
        }
    }
}
