package app.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import java.util.ArrayList;

/**
 * The hub's link to the remote measurement service. Calls are queued until the service is
 * connected and then run in order on the worker thread; remoteService is null while there is no
 * connection, and callers answer their callbacks without data then.
 */
public final class ServiceClient extends ServiceComponent {
    /** At most this many calls wait for a connection; later ones are dropped and logged. */
    public static final int MAX_QUEUED_CALLS = 1000;

    public ServiceInterface remoteService;
    public final ArrayList pendingCalls = new ArrayList();
    /** Set once a connection has been asked for. */
    public boolean connectionRequested;
    /** Elapsed-realtime millis of the last finished remote call, for idle handling. */
    public long lastRemoteCallMillis;

    public ServiceClient(StoreFilter storeFilter) {
        super(storeFilter);
    }

    @Override
    public final boolean shouldInitialize() {
        return false;
    }

    /** Asks for a connection to the service unless one exists or was already asked for. */
    public final void ensureStarted() {
        checkOnWorkerThread();
        if (this.remoteService != null || this.connectionRequested) {
            return;
        }
        this.connectionRequested = true;
        logger().verbose.log("Measurement service connection requested");
    }

    /** Attaches the connected service and runs the calls that waited for it. */
    public final void onServiceConnected(ServiceInterface service) {
        checkOnWorkerThread();
        this.remoteService = service;
        this.connectionRequested = false;
        ArrayList calls = new ArrayList(this.pendingCalls);
        this.pendingCalls.clear();
        for (Object call : calls) {
            ((Runnable) call).run();
        }
    }

    public final void onServiceDisconnected() {
        checkOnWorkerThread();
        this.remoteService = null;
    }

    /** Runs the call now when connected; otherwise queues it and asks for a connection. */
    public final void runOnService(Runnable call) {
        checkOnWorkerThread();
        if (this.remoteService != null) {
            call.run();
            return;
        }
        if (this.pendingCalls.size() >= MAX_QUEUED_CALLS) {
            logger().error.log("Discarding data. Max runnable queue size reached");
            return;
        }
        this.pendingCalls.add(call);
        ensureStarted();
    }

    public final void onRemoteCallDone() {
        this.lastRemoteCallMillis = SystemClock.elapsedRealtime();
    }

    /** Describes this app for a request to the service. */
    public final UploadData createRequest(boolean includeDebug) {
        Context context = ((StoreFilter) this.host).context;
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            logger().error.logWithValue(context.getPackageName(), "Error retrieving package info");
        }
        return new UploadData(context.getPackageName(), version, includeDebug);
    }

    /** The component that answers wrapper callbacks (see deliverList); the client does it itself. */
    public final ServiceComponent getHelper() {
        return this;
    }
}
