/*
 * Bundles many unrelated callback interfaces into one class whose behavior rests on a numeric kind
 * and a single target object. Each method casts target to the type it needs and forwards work to
 * it. Those types include an input stream, a byte buffer, a fragment, a scheduler, a migration
 * array and a payment request. A caller must therefore build the instance with the target that
 * matches the method it will invoke, or the cast fails with ClassCastException. Only the int
 * constructor, onDismiss and onStateChanged branch on kind; every other method ignores it.
 */
package app.dispatch;

import android.accounts.Account;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.n1_2;

import app.core.BugReportStore;
import app.core.ServiceUtils;

import app.subtitle.SubtitleTarget;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.common.api.Status;
import com.instabug.featuresrequest.R;
import com.instabug.survey.ui.SurveyActivity;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;

import apiutil.ContextProvider;
import apiutil.GeometryUtil;

import app.callbacks2.ErrorCallback;
import app.survey2.DialogActionListener;
import app.survey2.InAppReviewHandler;
import app.survey2.RatingDialogFragment;
import app.survey2.RatingView;
import app.survey2.BaseSurveyFragment;
import app.survey.SurveyPresenter;
import bn.Survey;
import mvp.Presenter;
import app.ui2.BaseFragment;
import app.tabs.TabCallbacks;
import app.tabs.WeakListenerHolder;
import app.tabs.FeaturesTabFragment;
import app.lifecycle.LifecycleState;
import app.lifecycle.LifecycleDefaults;
import app.lifecycle.DefaultFlagHolder;
import app.featurerequest.ui.NewFeatureFragment;
import app.task.TaskRunner;
import app.task.ResultSink;
import app.ui.click.ClickWrapper;
import app.ui.click.ManagedRecord;
import app.ui.click.RecordCallback;
import app.ui.click.RecordManager;
import app.core.dispatch.ActionDispatcher;
import app.messaging.ChatSyncScheduler;
import galois.GaloisField;
import core.Session;
import core.FeatureAvailability;
import messaging.ScheduledTask;
import logging.IbgLogger;
import imaging.ImageTypeParser;
import imaging.ImageTypeSource;
import bytes.ByteSource;
import bytes.EndOfDataException;
import failure.FailureListener;
import remote.InstanceFactory;
import remote.RemoteOperation;
import views.DismissListener;
import providers.ValueSupplier;
import callables.ResultCallable;
import handlers.EventHandler;
import schema.Migration;
import scheduling.WorkDispatcher;
import scheduling.WorkRescheduler;
import storage.LocalEventStore;
import transport.TransportTarget;
import mapping.CursorMappers;
import diagnostics.DiagnosticsReporter;
import settings.SettingsBundle;
import endpoints.EndpointCall;
import holders.PairHolder;
import app.barcode.errors.ChecksumError;
import services.ServiceProxy;
import parcels.ParcelSupport;
import errors.RemoteCallException;
import text.TextScanner;
import clients.ApiClient;
import wallet.OwServiceProxy;
import wallet.PaymentClient;
import wallet.PaymentDataCallback;
import wallet.WalletParcels;
import payments.PaymentRequestData;
import payments.PaymentResults;
import components.ComponentHandle;
import registry.ComponentRegistry;
import registry.RegisteredComponent;

public final class DelegatingCallback implements n1_2, androidx.appcompat.widget.q_2, ImageTypeSource, ByteSource, FailureListener, RemoteOperation, InstanceFactory, DismissListener, ValueSupplier, ResultCallable, ErrorCallback, ScheduledTask, EventHandler, Migration, ResultTask, DialogActionListener {
    /**
     * Selects the branch taken by the int constructor, onDismiss and onStateChanged; the int
     * constructor rewrites any kind other than 7, 18 or 28 to 2.
     */
    public int kind;
    /**
     * The single delegate shared by all methods; its runtime type must match whichever method is
     * called, since each method casts it without checking.
     */
    public Object target;

    public DelegatingCallback() {
        // Kind 28 leaves target null, so a default-built instance is only usable by methods that
        // never touch target, such as createConcurrentMap or noop.
        this(28);
    }

    /**
     * Kinds 7 and 18 build their own target. Kind 28 leaves it null. Any other value is replaced
     * by 2, and the target is fetched from ComponentRegistry, so the passed kind is not kept.
     */
    public DelegatingCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.target = new HashMap();
                return;
            case 18:
                this.target = new ActionDispatcher(GaloisField.FIELD_64, 17);
                return;
            case 28:
                return;
            default:
                this.kind = 2;
                this.target = (RegisteredComponent) ComponentRegistry.get(RegisteredComponent.class);
                return;
        }
    }

    @Override
    public void rejectInput(Object obj) {
        IbgLogger.log(obj);
        throw null;
    }

    @Override
    public void noop() {
    }

    @Override
    public Object createConcurrentMap() {
        return new ConcurrentHashMap();
    }

    @Override
    public void onConfirm() {
        // Walks a chain of references from the rating dialog's handler, through its weakly held
        // view and the current survey step, to the hosting activity's presenter; a null at any
        // link stops the chain, and the survey is not submitted.
        InAppReviewHandler inAppReviewHandler = ((RatingDialogFragment) this.target).presenter2;
        if (inAppReviewHandler != null) {
            RatingView view = (RatingView) ((WeakReference) inAppReviewHandler.viewReference).get();
            if (view != null) {
                Survey survey = inAppReviewHandler.step;
                if (survey != null) {
                    Presenter presenter = ((SurveyActivity) ((BaseSurveyFragment) view).callback).o0;
                    if (presenter != null) {
                        ((SurveyPresenter) presenter).submitSurvey(survey);
                    }
                }
            }
        }
    }

    // Mode 0 takes every byte; modes 1 and 2 take only the even or the odd positions.
    public void decodeBytes(byte[] bytes, int offset, int dataCount, int ecCount, int mode) throws ChecksumError {
        // The array holds only the selected bytes, so modes 1 and 2 halve its length. Example:
        // dataCount 10, ecCount 6, mode 1 gives 8 codewords taken from even positions 0, 2, …, 14
        // and stored at indices 0 to 7.
        int[] codewords = new int[(dataCount + ecCount) / (mode == 0 ? 1 : 2)];
        int index = 0;
        for (int position = 0; position < dataCount + ecCount; position++) {
            if (mode == 0 || position % 2 == mode - 1) {
                codewords[position / (mode == 0 ? 1 : 2)] = bytes[position + offset] & 255;
            }
        }
        // Requires a target built with kind 18. The error-correction count is halved in the same
        // way as the codewords, so mode 1 in the example passes 3.
        try {
            ((ActionDispatcher) this.target).correctErrors(codewords, ecCount / (mode == 0 ? 1 : 2));
            // Only data positions below dataCount are copied back, so the correction bytes in the
            // caller's array are left as they were. In the mode 1 example, positions 0, 2, 4, 6
            // and 8 receive codewords 0 to 4.
            while (index < dataCount) {
                if (mode == 0 || index % 2 == mode - 1) {
                    bytes[index + offset] = (byte) codewords[index / (mode == 0 ? 1 : 2)];
                }
                index++;
            }
        } catch (galois.ReedSolomonException e) {
            // A correction failure surfaces as ChecksumError, and bytes are then left unchanged,
            // because the write-back loop is only reached after correction succeeds.
            throw ChecksumError.getInstance();
        }
    }

    @Override
    public void onCancel() {
        InAppReviewHandler inAppReviewHandler = ((RatingDialogFragment) this.target).presenter2;
        if (inAppReviewHandler != null) {
            // Cancelling the dialog goes to the handler's onSubmit; a missing handler makes the
            // call a no-op.
            inAppReviewHandler.onSubmit();
        }
    }

    @Override
    public Object processTransportContexts() {
        WorkRescheduler rescheduler = (WorkRescheduler) this.target;
        SQLiteDatabase database = ((LocalEventStore) rescheduler.eventStore).getDatabase();
        database.beginTransaction();
        List contexts;
        try {
            // The join with events keeps only contexts that have at least one stored event, and
            // DISTINCT collapses contexts shared by several events into one row.
            contexts = (List) LocalEventStore.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), CursorMappers.TRANSPORT_CONTEXTS);
            database.setTransactionSuccessful();
        } finally {
            // Ending in finally closes the transaction even when the read throws; without
            // setTransactionSuccessful having run, the transaction is not committed.
            database.endTransaction();
        }
        // Scheduling runs only after the transaction has ended, so the database is no longer
        // inside the transaction while work is handed to the dispatcher.
        for (TransportTarget transportTarget : (List<TransportTarget>) contexts) {
            ((WorkDispatcher) rescheduler.scheduler).schedule(transportTarget, 1, false);
        }
        return null;
    }

    @Override
    public void onDismiss() {
        int currentKind = this.kind;
        switch (currentKind) {
            // Kind 21 opens a new-feature screen on top of the features tab; every null along the
            // presenter, listener and activity chain ends the method without effect.
            case 21:
                BaseFragment fragment = (FeaturesTabFragment) this.target;
                int fragmentType = FeaturesTabFragment.FRAGMENT_TYPE;
                Presenter presenter = fragment.presenter;
                if (presenter != null) {
                    TabCallbacks callbacks = ((WeakListenerHolder) presenter).listener;
                    if (callbacks != null) {
                        androidx.fragment.app.Fragment hostFragment = (FeaturesTabFragment) callbacks;
                        if (hostFragment.getActivity() != null) {
                            androidx.fragment.app.FragmentManager fragmentManager = hostFragment.getActivity().getSupportFragmentManager();
                            fragmentManager.getClass();
                            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.add(R.id.instabug_fragment_container, new NewFeatureFragment(), null);
                            // Adding to the back stack under this name lets back navigation pop
                            // the new fragment and return to the tab.
                            transaction.addToBackStack("search_features");
                            transaction.commit();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every kind other than 21 treats target as a rating dialog fragment and reports
                // the option choice to its handler.
                InAppReviewHandler inAppReviewHandler = ((RatingDialogFragment) this.target).presenter2;
                if (inAppReviewHandler != null) {
                    inAppReviewHandler.onOptionSelected();
                    return;
                }
                return;
        }
    }

    @Override
    public void onStateChanged(Object obj) {
        int currentKind = this.kind;
        boolean ready = false;
        boolean idle = false;
        switch (currentKind) {
            // Kind 20 receives a delay in seconds and posts the sync task only when the scheduler
            // is started and has both a handler and a task.
            case 20:
                Long delaySeconds = (Long) obj;
                ChatSyncScheduler scheduler = (ChatSyncScheduler) this.target;
                if (scheduler.started && scheduler.handler != null && scheduler.syncTask != null) {
                    ready = true;
                }
                if (ready) {
                    ChatSyncScheduler checkedScheduler = (ChatSyncScheduler) this.target;
                    if (checkedScheduler.handler != null && checkedScheduler.syncTask != null) {
                        com.bumptech.glide.f_2.U("IBG-BR", "Waiting " + delaySeconds + " seconds until the next chats sync");
                        ChatSyncScheduler activeScheduler = (ChatSyncScheduler) this.target;
                        ((Handler) activeScheduler.handler).postDelayed((TaskRunner) activeScheduler.syncTask, delaySeconds.longValue() * 1000);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every kind other than 20 expects a lifecycle state and a Session target; states
                // other than STARTED and STOPPED are ignored.
                LifecycleState state = (LifecycleState) obj;
                switch (state) {
                    case STARTED:
                        ((Session) this.target).getClass();
                        return;
                    case STOPPED:
                        Session session = (Session) this.target;
                        session.getClass();
                        Context context = core.Instabug.getContext();
                        // Saving the feature flags needs an application context; without one, the
                        // save is skipped and only logged, and the stop handling below still runs.
                        if (context != null) {
                            FeatureAvailability.getInstance().saveFeaturesToSharedPreferences(context);
                        } else {
                            com.bumptech.glide.f_2.m("IBG-Core", "unable to saveFeaturesToSharedPreferences due to null appContext");
                        }
                        int defaultValue = LifecycleDefaults.DEFAULT_VALUE;
                        // The app counts as idle only when the registry reports zero active
                        // entries, and the session stop handler then runs only if the foreground
                        // check also passes.
                        if (DefaultFlagHolder.instance.registry.activeCount == 0) {
                            idle = true;
                        }
                        if (idle && core.Instabug.getContext() != null && ServiceUtils.isServiceForeground(core.Instabug.getContext())) {
                            session.handleAppStopped();
                            return;
                        }
                        return;
                    default:
                        return;
                }
        }
    }

    public DelegatingCallback(Context context) {
        this.kind = 24;
        // Holding the context through a WeakReference lets it be garbage collected while this
        // callback is still referenced.
        this.target = new WeakReference(context);
    }

    @Override
    public void onError(Exception exception) {
        ((DiagnosticsReporter) this.target).report(exception.getMessage() == null ? "An Exception has occurred" : exception.getMessage(), exception);
    }

    @Override
    public short readShort() throws IOException {
        // Returns one byte as a value from 0 to 255; the stream's end marker -1 becomes
        // EndOfDataException instead of a negative short.
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfDataException();
    }

    public SettingsBundle createSettings(AppSession appSession) {
        String primaryPath = appSession.primaryPath;
        String identifier = appSession.identifier;
        com.google.firebase.crashlytics.internal.common.u_2 owner = (com.google.firebase.crashlytics.internal.common.u_2) this.target;
        Context context = owner.b;
        // A positive resource id means the app defines this string resource; otherwise the
        // endpoint falls back to an empty string.
        int resourceId = com.google.firebase.crashlytics.internal.common.f_2.k(context, "com.crashlytics.ApiEndpoint", "string");
        String appEndpoint;
        if (resourceId > 0) {
            appEndpoint = context.getString(resourceId);
        } else {
            appEndpoint = "";
        }
        BugReportStore store = owner.g;
        // Both calls share the endpoint and store and differ only in path and the trailing index,
        // 0 for the primary path and 1 for the secondary one.
        EndpointCall firstCall = new EndpointCall(appEndpoint, primaryPath, store, 0);
        EndpointCall secondCall = new EndpointCall(appEndpoint, appSession.secondaryPath, store, 1);
        PairHolder calls = new PairHolder(firstCall, secondCall, 14);
        String version = (String) ((com.google.firebase.crashlytics.internal.common.u_2) this.target).j.b;
        com.google.firebase.crashlytics.internal.common.u_2 current = (com.google.firebase.crashlytics.internal.common.u_2) this.target;
        return new SettingsBundle(identifier, version, com.google.firebase.crashlytics.internal.common.z_2.getState(appSession), current.m, calls, current.n);
    }

    @Override
    public void updateListener(int state) {
        // State 0 resumes the callback's record, 1 and 2 suspend it, and any other value is
        // ignored.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    return;
                }
            }
            RecordManager.getInstance().suspend(((ClickWrapper) this.target).recordCallback);
            return;
        }
        RecordManager manager = RecordManager.getInstance();
        RecordCallback callback = ((ClickWrapper) this.target).recordCallback;
        // The current-record check, the flag clear and the reschedule happen under the manager's
        // lock, so no other code holding that lock can see the record half-resumed.
        synchronized (manager.lock) {
            if (manager.isCurrent(callback)) {
                ManagedRecord record = manager.currentRecord;
                // Only a suspended record is rescheduled, so repeating state 0 does not schedule
                // it twice.
                if (record.suspended) {
                    record.suspended = false;
                    manager.reschedule(record);
                }
            }
        }
    }

    @Override
    public void migrate(SQLiteDatabase database) {
        Migration[] migrations = (Migration[]) this.target;
        // An empty migration array falls back to a separate database step instead of doing
        // nothing.
        if (migrations.length == 0) {
            new com.google.android.gms.internal.measurement.l0_2(5).k(database);
            return;
        }
        // Migrations run in array order on the same database, so each one sees the changes of
        // those before it.
        for (Migration migration : migrations) {
            migration.migrate(database);
        }
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Java evaluates the left call first, so the first byte becomes the high half. Example:
        // bytes 0x12 then 0x34 give 0x1234, which is 4660.
        return readShort() << 8 | readShort();
    }

    @Override
    public ImageHeaderParser.ImageType getImageType(ImageTypeParser parser) throws IOException {
        try {
            return parser.parse((ByteBuffer) this.target);
        } finally {
            ((ByteBuffer) this.target).rewind();
        }
    }

    @Override
    public int readFully(int length, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        // Keeps reading into the buffer at the running offset until length bytes are filled or the
        // stream reports its end.
        while (total < length && (read = ((InputStream) this.target).read(buffer, total, length - total)) != -1) {
            total += read;
        }
        // Throws only when the stream ended before any byte was read. A short read is returned as
        // is; for example, asking for 8 bytes with 5 left returns 5. A length of 0 returns 0
        // without reading.
        if (total != 0 || read != -1) {
            return total;
        }
        throw new EndOfDataException();
    }

    public void writeToService() {
        try {
            ServiceProxy proxy = (ServiceProxy) this.target;
            Parcel parcel = proxy.obtainParcel();
            int marker = ParcelSupport.MARKER;
            parcel.writeInt(0);
            proxy.send(parcel, 18);
        } catch (RemoteException e) {
            // A failed remote call is wrapped in an unchecked RemoteCallException, so callers are
            // not forced to catch RemoteException.
            throw new RemoteCallException(6, e);
        }
    }

    public DelegatingCallback(Session session) {
        this.kind = 22;
        this.target = session;
    }

    @Override
    public Object hasEdgeSuffix() {
        String value = (String) this.target;
        int prefixLength = TextScanner.prefixLength(value);
        // Returns a Boolean. If prefixLength gives 5 for "abc_e123", the prefix "abc_e" ends with
        // "_e" and the result is true.
        return value.substring(0, prefixLength).endsWith("_e");
    }

    @Override
    public long skip(long count) throws IOException {
        // Negative counts skip nothing and return 0.
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            long skipped = ((InputStream) this.target).skip(remaining);
            // A non-positive skip result does not by itself mean the end; reading one byte tells a
            // real end (-1) apart from a stream that declined to skip, and a successful read
            // counts as one skipped byte.
            if (skipped <= 0) {
                if (((InputStream) this.target).read() == -1) {
                    break;
                }
                skipped = 1;
            }
            remaining -= skipped;
        }
        // Returns the bytes actually skipped. Example: count 10 with 4 bytes left skips 4, then
        // reads -1, leaves remaining at 6, and returns 4.
        return count - remaining;
    }

    public DelegatingCallback(ComponentHandle handle) {
        this(handle, 10);
    }

    @Override
    public void getPaymentData(ApiClient apiClient, Object obj) {
        PaymentRequestData request = (PaymentRequestData) this.target;
        PaymentClient client = (PaymentClient) apiClient;
        ResultSink resultSink = (ResultSink) obj;
        String packageName = client.context.getPackageName();
        Bundle bundle = new Bundle();
        bundle.putInt("com.google.android.gms.wallet.EXTRA_ENVIRONMENT", client.environment);
        bundle.putBoolean("com.google.android.gms.wallet.EXTRA_USING_ANDROID_PAY_BRAND", client.useAndroidPayBrand);
        bundle.putString("androidPackageName", packageName);
        String accountName = client.accountName;
        // The buyer account is added only for a non-empty account name, so the service otherwise
        // picks the account itself.
        if (!TextUtils.isEmpty(accountName)) {
            bundle.putParcelable("com.google.android.gms.wallet.EXTRA_BUYER_ACCOUNT", new Account(accountName, "com.google"));
        }
        bundle.putInt("com.google.android.gms.wallet.EXTRA_THEME", client.theme);
        bundle.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true);
        PaymentDataCallback callback = new PaymentDataCallback(resultSink);
        try {
            OwServiceProxy service = (OwServiceProxy) client.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService");
            int marker = WalletParcels.MARKER;
            // The parcel layout is an interface token, a presence flag of 0 or 1 followed by the
            // request when present, then 1 and the bundle, then the callback binder; the remote
            // side reads fields in this order.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(callback);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is expected and the result
                // arrives later through the callback; the parcel is recycled in finally, whether
                // or not transact throws.
                service.remote.transact(19, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException e) {
            // When the remote call fails, the result sink is completed here with an internal-error
            // status, so the waiting task still finishes; that status is not a success, so the
            // sink receives an exception.
            Log.e("WalletClientImpl", "RemoteException getting payment data", e);
            Status status = Status.RESULT_INTERNAL_ERROR;
            Bundle emptyBundle = Bundle.EMPTY;
            int statusCode = PaymentResults.STATUS_CODE;
            boolean success = status.isSuccess();
            ResultSink sink = callback.resultSink;
            if (success) {
                sink.setResult(null);
            } else {
                sink.setException(GeometryUtil.toException(status));
            }
        }
    }

    public DelegatingCallback(SubtitleTarget subtitleTarget) {
        this.kind = 3;
        this.target = subtitleTarget;
    }

    public DelegatingCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void hideView(View view) {
        // The view is set to GONE (8) only while it is attached to a parent, but the dismiss is
        // dispatched in every case.
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((ClickWrapper) this.target).dispatchDismiss(0);
    }

    @Override
    public Object getLocalTestingDir() {
        String dir;
        try {
            Context context = ((ContextProvider) ((ValueSupplier) this.target)).getContext();
            // Flag 128 is PackageManager.GET_META_DATA; without it the returned application info
            // carries no metaData bundle.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            // A missing metaData bundle or an unknown package both yield null, so callers must
            // handle null; the same happens when the key is absent, since getString returns null.
            if (metaData == null) {
                return null;
            }
            dir = metaData.getString("local_testing_dir");
            return dir;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
