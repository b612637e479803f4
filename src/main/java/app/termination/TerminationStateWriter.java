/*
 * Two-argument function that captures app state for a termination report. It records the name of
 * the current activity, builds a state snapshot scaled by a ratio from the feature flags, writes
 * the serialized snapshot to a file in the "app_termination_state" cache directory, and stores
 * that file's Uri on the report for TerminationReport.buildStateFile to read later. The write
 * method is a typed entry point into the same work.
 */
package app.termination;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import app.callbacks.Combiner;

import app.core.AppUtils;

import app.core7.TaskDispatcher;

import app.dispatch4.ActivityLifecycleTracker;

import app.files.CacheDirectory;

import app.flags2.FeatureFlags;

import app.state3.ObjectHolder;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import java.io.File;

import locator.SingletonHolder;

import kotlin.reflect.KProperty;

import app.models.Attachment2;
import state.StateBuilder;

public final class TerminationStateWriter extends Lambda implements Combiner {
    public static final TerminationStateWriter INSTANCE = new TerminationStateWriter();

    public TerminationStateWriter() {
        // The arity of 2 matches combine taking a report and a context.
        super(2);
    }

    @Override
    public final Object combine(Object receiver$0, Object param) {
        String str;
        TerminationReport report = (TerminationReport) receiver$0;
        Context context = (Context) param;
        AppUtils.requireNonNullParameter(report, "$this$null");
        AppUtils.requireNonNullParameter(context, "context");
        ActivityLifecycleTracker inst = ActivityLifecycleTracker.INSTANCE;
        AppUtils.requireNonNullConcat(inst, "getInstance()");
        Activity activity = inst.getCurrentActivity();
        // With no current activity, or one whose class name is null, "NA" is stored instead.
        if (activity == null || (str = activity.getClass().getName()) == null) {
            str = "NA";
        }
        report.activityName = str;
        FeatureFlags flags = (FeatureFlags) SingletonHolder.getFlags();
        KProperty property = FeatureFlags.properties[2];
        // The ratio read from the flags is passed to StateBuilder as the first argument of build.
        float ratio = ((Number) flags.stateRatioFlag.getValue(flags, property)).floatValue();
        Attachment2 attachment2 = new StateBuilder(context).build(ratio, true, true);
        // refresh runs before serialize, so the file holds the refreshed state.
        attachment2.refresh();
        File file = CacheDirectory.getDirectory(context, "app_termination_state");
        Uri uri = new TaskDispatcher(context, 22, new ObjectHolder(file, 18, attachment2.serialize())).getFileUri();
        // This check happens before the Uri is stored, so a report never receives a null stateUri
        // from this path.
        AppUtils.requireNonNullConcat(uri, "createStateTextFile(cont\u2026 .execute()\n            }");
        report.stateUri = uri;
        // Unit is returned because the work lives in the side effects on the report.
        return Unit.INSTANCE;
    }

    /** Fills report with the current activity's name and a saved state file (see combine). */
    public final void write(TerminationReport report, Context context) {
        combine(report, context);
    }
}
