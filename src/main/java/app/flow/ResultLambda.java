/*
 * Single-argument callback whose action is chosen by the mode code given at construction, applied
 * to the captured target. Its modes release a store's open-file entry after its work ends and post
 * a FailedState when that work failed, unlock a mutex, append a thread's stack trace, and save a
 * fatal-hang record. Other modes check terminations when a lifecycle reaches STARTED, forward
 * location results, navigate on back press, restore filter check boxes, format collection items,
 * test a regex against text, or mark a chunk reader finished. transform dispatches by mode, and
 * modes 0 and 10 go through handleCompletion.
 */
package app.flow;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;

import app.anr.TerminationsManager;
import app.callbacks.Transformer;
import app.core.AppUtils;
import app.database.DatabaseHelper;
import app.lifecycle.LifecycleState;
import app.location.LocationTracker;
import app.settings.InstabugLog;
import app.store.FilterFragment;
import model.Attachment;
import kotlin.Unit;
import bindings.ProgressBinding;
import bytes.ByteConstants;
import java.util.Collection;
import com.torlarel.app.login.v4.PhoneLoginV4Fragment;
import core.Instabug;
import crash.threads.ThreadInfo;
import services.Contexts;
import executor.ExecutorProvider;
import fatalhangs.FatalHangRecord;
import kotlin.jvm.internal.Lambda;
import locator.SingletonHolder;
import com.google.android.gms.location.LocationSettingsResponse;
import persistence.FatalHangSerializer;
import readers.ChunkReader;
import sdkcore.FeatureFetcher;
import kotlin.text.StringsKt;
import terminations.TerminationRunnable;
import kotlin.text.Regex;
import timestamps.TimestampResolver;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ResultLambda extends Lambda implements Transformer {
    /**
     * Selects the branch in transform and handleCompletion. In transform, a code not listed marks
     * the target ChunkReader finished. In handleCompletion, any code other than 0 unlocks a mutex.
     */
    public final int mode;
    public final Object target;

    public ResultLambda(Object target, int mode) {
        super(1);
        this.mode = mode;
        this.target = target;
    }

    public final void handleCompletion(Throwable th) {
        switch (this.mode) {
            case 0: {
                // A failure is offered to the store's channel as a FailedState; a null throwable,
                // meaning normal completion, posts nothing.
                if (th != null) {
                    ((DiscountFeedFragment) this.target).channel.offer(new FailedState(th));
                }
                Object lock = DiscountFeedFragment.lock;
                DiscountFeedFragment store = (DiscountFeedFragment) this.target;
                // The file path is removed under the shared class-wide lock, on both success and
                // failure.
                synchronized (lock) {
                    DiscountFeedFragment.openFiles.remove(store.getFile().getAbsolutePath());
                }
                return;
            }
            default:
                ((kotlinx.coroutines.sync.Mutex) this.target).unlock(null);
                return;
        }
    }

    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                handleCompletion((Throwable) obj);
                return unit;
            case 1: {
                StringBuilder sb = (StringBuilder) obj;
                AppUtils.requireNonNullParameter(sb, "$this$getFormattedStackTrace");
                String stackTrace = (String) ((ThreadInfo) this.target).stackTrace;
                // A thread without a stack trace adds nothing, not even the newline.
                if (stackTrace != null) {
                    sb.append(stackTrace).append("\n");
                }
                return unit;
            }
            case 2: {
                FatalHangRecord fatalHangRecord = (FatalHangRecord) obj;
                AppUtils.requireNonNullParameter(fatalHangRecord, "fatalHang");
                Contexts contexts = Contexts.INSTANCE;
                Contexts.initialize();
                Context context = Instabug.getContext();
                // Any exception from inserting, resolving timestamps or trimming is logged and
                // skipped, and reportFatalHang on the target still runs afterwards.
                try {
                    DatabaseHelper.getInstance().insert("fatal_hangs_table", FatalHangSerializer.serialize(fatalHangRecord));
                    for (Attachment attachment : (List<Attachment>) fatalHangRecord.attachments) {
                        long resolve = TimestampResolver.resolve(attachment, fatalHangRecord.timestamp);
                        // -1 means no time was resolved, in which case the attachment keeps its
                        // createdAt.
                        if (resolve != -1L) {
                            attachment.createdAt = resolve;
                        }
                    }
                    Contexts appContexts = Contexts.INSTANCE;
                    FatalHangSerializer.trim(100, context);
                } catch (Exception e) {
                    InstabugLog.log(0, "Failed to insert Fatal-Hang", e);
                }
                ((FeatureFetcher) this.target).reportFatalHang();
                return unit;
            }
            case 3: {
                LifecycleState state = (LifecycleState) obj;
                AppUtils.requireNonNullParameter(state, "lifecycleEvent");
                // Only STARTED triggers the work; any other lifecycle event returns at once.
                if (state == LifecycleState.STARTED) {
                    SingletonHolder holder = SingletonHolder.INSTANCE;
                    Executor singleThreadExecutor = ExecutorProvider.getSingleThreadExecutor("termination-operations-executor");
                    AppUtils.requireNonNullConcat(singleThreadExecutor, "getSingleThreadExecutor(\u2026ion-operations-executor\")");
                    // Termination work is queued on the named single-thread executor, and then the
                    // termination check is called directly.
                    singleThreadExecutor.execute(new TerminationRunnable(0));
                    TerminationsManager.checkTerminations((TerminationsManager) this.target, null, true, 1);
                }
                return unit;
            }
            case 4: {
                LocationSettingsResponse state2 = (LocationSettingsResponse) obj;
                ((Transformer) this.target).transform(Boolean.TRUE);
                return unit;
            }
            case 5: {
                Location location = (Location) obj;
                ((LocationTracker) this.target).lastLocation = location;
                return unit;
            }
            case 6: {
                AppUtils.requireNonNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                PhoneLoginV4Fragment phoneLoginV4Fragment = (PhoneLoginV4Fragment) this.target;
                int fragmentMode = PhoneLoginV4Fragment.MODE;
                phoneLoginV4Fragment.navigateAfterSignUp();
                return unit;
            }
            case 7: {
                // The map goes from a view tag to a map from option tag to checked flag, and each
                // matching check box is set from it.
                Map map = (Map) obj;
                Iterable keySet = map.keySet();
                FilterFragment filterFragment = (FilterFragment) this.target;
                for (String tag : (Iterable<String>) keySet) {
                    ProgressBinding progressBinding = filterFragment.binding;
                    // An unset binding throws before any view is touched.
                    if (progressBinding == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    View view = (LinearLayout) progressBinding.root.findViewWithTag(tag);
                    HashMap hashMap = (HashMap) map.get(tag);
                    if (hashMap != null) {
                        Iterable keySet2 = hashMap.keySet();
                        if (keySet2 != null) {
                            for (Integer optionTag : (Iterable<Integer>) keySet2) {
                                CompoundButton button = (CheckBox) view.findViewWithTag(optionTag);
                                HashMap current = (HashMap) map.get(tag);
                                // A check box is ticked only when its stored value equals
                                // Boolean.TRUE; a missing or false value unticks it.
                                button.setChecked(current != null ? AppUtils.equalsNullable(current.get(optionTag), Boolean.TRUE) : false);
                            }
                        }
                    }
                }
                return unit;
            }
            case 8:
                // Prints a marker in place of the element when the element is, by reference, the
                // collection itself.
                return obj == (Collection) this.target ? "(this Collection)" : String.valueOf(obj);
            case 9: {
                Regex charMatcher = (Regex) obj;
                AppUtils.requireNonNullParameter(charMatcher, "it");
                // True if the pattern matches anywhere in the captured text, not only across the
                // whole text.
                return charMatcher.containsMatchIn((CharSequence) this.target);
            }
            case 10:
                handleCompletion((Throwable) obj);
                return unit;
            default: {
                AppUtils.requireNonNullParameter((IOException) obj, "it");
                byte[] bytes = ByteConstants.BYTES;
                ((ChunkReader) this.target).finished = true;
                return unit;
            }
        }
    }
}
