/*
 * Turns the OS's record of how earlier app processes ended into exit-reason events when the
 * lifecycle stops. stop() reads exit records newer than a stored timestamp baseline, moves the
 * baseline forward, maps each reason code to an ExitReasonSource and logs one event per record.
 * setListener only relays feature-fetch results to the registry's listener.
 */
package app.diagnostics

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import app.extensions.getOrReportError
import app.registry.FeatureRegistry
import app.security.TypeValuePair
import app.sessions.ExitReasonEvent
import app.sessions.ExitReasonSource
import core.SdkCore
import lifecycle.AppLifecycle

internal class OsExitReasonCollector : AppLifecycle {

    override fun start() = Unit

    override fun pause() = Unit

    override fun stop() {
        val context = SdkCore.getContext() ?: return

        // Only report exit reasons newer than the last seen one.
        val timeBaseline = FeatureRegistry.exitInfoTimeBaseline

        // Exit records exist only from Android R. Older versions, and any thrown error, give an
        // empty list, so nothing is logged.
        val exitReasons: List<Int> = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val lastSeen = timeBaseline.lastSeenTimestamp
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // The arguments null, 0, 0 ask for this package's records for every process, with
                // no count limit. Example: baseline 1000 and records at 3000, 2000 and 500 leave
                // 3000 and 2000, so the baseline becomes 3000 and two reasons are reported.
                val newExitInfos = activityManager.getHistoricalProcessExitReasons(null, 0, 0)
                    .filter { it.timestamp > lastSeen }

                // Move the baseline to the newest entry; with no baseline yet, start it at the current time.
                newExitInfos.firstOrNull()
                    ?.let { timeBaseline.lastSeenTimestamp = it.timestamp }
                    ?: timeBaseline.takeIf { lastSeen < 0L }?.let {
                        it.lastSeenTimestamp = System.currentTimeMillis()
                    }

                // On a first run (baseline below zero) the records are dropped, so exits from
                // before tracking began are never reported.
                newExitInfos
                    .takeIf { lastSeen >= 0L }
                    ?.map { it.reason }
                    ?: emptyList()
            } else {
                emptyList()
            }
        } catch (throwable: Throwable) {
            Result.failure<List<Int>>(throwable)
                .getOrReportError(emptyList(), "Couldn't extract OS exit reasons", false)
        }

        // Any reason code not listed below counts as OsSignaled.
        val osEvents = exitReasons.map { reason ->
            val exitReason = when (reason) {
                ApplicationExitInfo.REASON_USER_REQUESTED -> ExitReasonSource.UserRequested
                ApplicationExitInfo.REASON_CRASH -> ExitReasonSource.Crash
                // Native crashes take their source from a provider instead of a fixed constant.
                ApplicationExitInfo.REASON_CRASH_NATIVE ->
                    FeatureRegistry.nativeCrashReasonProvider.provide() as ExitReasonSource

                ApplicationExitInfo.REASON_ANR -> ExitReasonSource.Anr
                else -> ExitReasonSource.OsSignaled
            }

            ExitReasonEvent(exitReason, "captured", "os")
        }

        osEvents.forEach {
            FeatureRegistry.eventLogger.logEvent(it)
        }
    }

    override fun attach(context: Context) = Unit

    override fun detach(context: Context) = Unit

    override fun setListener(sdkCoreEvent: TypeValuePair) {
        // Only featuresFetched events are forwarded; every other type is ignored.
        when (sdkCoreEvent.type) {
            "featuresFetched" -> FeatureRegistry.listener.onResult(
                sdkCoreEvent.value,
            )

            else -> Unit
        }
    }
}
