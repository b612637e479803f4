/*
 * Records an SDK diagnostic event only on API level 30 or later, when the core is enabled, the
 * device is supported, the crash settings allow it and the event's own check passes. The call
 * stack is then inspected so that only calls coming through the SDK's own package are recorded. An
 * accepted event whose key is on the configured allow list is added to a shared store under a
 * lock. Every call that gets past the early checks ends by writing a diagnostic log line.
 */
package app.diagnostics3;

import android.os.Build;

import app.adapters.CommonAdapters;
import app.device.DeviceInfo;
import app.diagnostics2.CrashDiagnosticsSettings;
import app.event.SdkEvent;
import features.FeatureRegistry;
import app.frames.FrameMapper;
import app.logging.DiagnosticsLog;
import app.sdkcore.DiagnosticsCore;
import app.sessions.ExitReasonEvent;
import app.stack.StackFrameMatcher;

import app.core.AppUtils;

import com.bumptech.glide.f_2;


import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;

public final class SdkEventLogger {
    /** The shared event logger of the crash diagnostics feature, made on first use. */
    public static SdkEventLogger getEventDispatcher() {
        return FeatureRegistry.getInstance();
    }

    public static void logEvent(ExitReasonEvent exitReasonEvent) {
        boolean z;
        AppUtils.requireNonNullParameter(exitReasonEvent, "event");
        // API level 30 is the lowest accepted; on older platforms the method returns before
        // reading any settings.
        if (Build.VERSION.SDK_INT < 30) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            return;
        }
        CrashDiagnosticsSettings crashDiagnosticsSettings = (CrashDiagnosticsSettings) FeatureRegistry.crashSettings.getValue();
        // All three must hold: the core reports enabled, the device is supported, and the first
        // declared crash-settings property, read through its prefs delegate, is true.
        if (!(core.Instabug.isEnabled() && DeviceInfo.isSupported() && ((Boolean) crashDiagnosticsSettings.prefs.getValue(crashDiagnosticsSettings, CrashDiagnosticsSettings.properties[0])).booleanValue())) {
            return;
        }
        // The event carries its own gate as a no-argument function returning Boolean; false drops
        // the event without any log line.
        if (!((Boolean) ((Function0) exitReasonEvent.source).invoke()).booleanValue()) {
            return;
        }
        String str = exitReasonEvent.key;
        int i = exitReasonEvent.count;
        synchronized (DiagnosticsCore.class) {
        }
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        AppUtils.requireNonNullParameter(str, "key");
        SdkEvent sdkEvent = new SdkEvent(str, i);
        // Only callers from inside the SDK itself may record events
        StackTraceElement stackTraceElement = null;
        if (stackTrace != null) {
            if (stackTrace.length == 0) {
                stackTrace = null;
            }
            if (stackTrace != null) {
                Sequence frames = ArraysKt.asSequence(stackTrace);
                // Frames matched by StackFrameMatcher.MATCHER are removed, the rest are mapped
                // through FrameMapper and the first remaining frame is dropped. The sequence is
                // lazy, so this work happens only while the loop below iterates.
                Sequence filteredFrames = SequencesKt.filterNot(frames, StackFrameMatcher.MATCHER);
                Sequence callerFrames = SequencesKt.drop(SequencesKt.map(filteredFrames, FrameMapper.INSTANCE), 1);
                if (callerFrames != null) {
                    for (Iterator it = callerFrames.iterator(); it.hasNext();) {
                        StackTraceElement element = (StackTraceElement) it.next();
                        String className = element.getClassName();
                        AppUtils.requireNonNullNamed(className, "element.className");
                        // Case-sensitive prefix match that stops at the first frame whose class
                        // lies under the SDK package. A trace holding only app frames leaves the
                        // element null.
                        if (StringsKt.startsWith(className, "com.instabug", false)) {
                            stackTraceElement = element;
                            break;
                        }
                    }
                }
            }
        }
        // With no SDK frame found, the event is not stored and only a warning is written.
        if (stackTraceElement == null) {
            f_2.m("IBG-Core", "Please refrain from using IBGDiagnostics.logEventImmediately()() as it is a private API");
        } else {
            DiagnosticsCore diagnosticsCore = DiagnosticsCore.INSTANCE;
            if (!diagnosticsCore.config().isSdkEventsEnabled()) {
                f_2.k("IBG-Core", "SDKEvent recording is DISABLED");
            } else {
                Set allowedKeys = diagnosticsCore.config().getAllowedKeys();
                String str2 = sdkEvent.key;
                // A null allow list rejects every key, just like a key that is absent from the
                // set.
                if (allowedKeys == null || !allowedKeys.contains(str2)) {
                    f_2.m("IBG-Core", "recording event with key: " + str2 + " is not allowed");
                } else {
                    f_2.U("IBG-Core", AppUtils.concatString(sdkEvent, "saving sdkEvent: "));
                    diagnosticsCore.persist();
                    // The lock is an interned string literal, so any code that synchronizes on the
                    // same literal shares it with this add.
                    synchronized ("sdk_events_lock") {
                        CommonAdapters.getEventsStore().add(sdkEvent);
                    }
                }
            }
        }
        // Reached whether the event was stored or rejected, provided the early checks passed.
        String format = String.format("SDK diagnostic event %s reported.", Arrays.copyOf(new Object[]{exitReasonEvent.toString()}, 1));
        AppUtils.requireNonNullNamed(format, "format(this, *args)");
        DiagnosticsLog.log(format);
    }
}
