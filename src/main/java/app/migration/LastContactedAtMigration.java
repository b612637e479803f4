/*
 * Version-1 migration whose work is the Completable from getTask; execute, cleanup and prepare do
 * nothing. shouldExecute allows it only when the recorded migration version is below 1, the
 * primary shared preferences mark the device registered, and no last_contacted_at time is stored
 * yet.
 */
package app.migration;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.l0_2;

import app.dispatch.ErrorLogger;

import app.core7.AppSession;
import app.core7.TaskDispatcher;

import io.reactivex.Completable;

public final class LastContactedAtMigration extends Migration {

    public LastContactedAtMigration() {
        super("last_contacted_at_migration");
    }

    @Override
    public final void execute() {
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final String getName() {
        return "last_contacted_at_migration";
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final void prepare(Context context) {
    }

    @Override
    public final Completable getTask() {
        return Completable.fromCallable(new l0_2(9, null));
    }

    @Override
    public final boolean shouldExecute() {
        AppSession.getInstance().getClass();
        // Any recorded migration version of 1 or more means this one is skipped.
        if (1 <= AppSession.getLastMigrationVersion()) {
            return false;
        }
        SharedPreferences preferences;
        boolean deviceRegistered;
        // Without an app context or preferences the device counts as unregistered, so the
        // migration is skipped.
        if (ErrorLogger.getAppContext() != null && (preferences = (SharedPreferences) TaskDispatcher.getInstance().primary) != null) {
            deviceRegistered = preferences.getBoolean("ib_device_registered", false);
        } else {
            deviceRegistered = false;
        }
        if (!deviceRegistered) {
            return false;
        }
        SharedPreferences lastContactedPreferences;
        long lastContactedAt;
        if (ErrorLogger.getAppContext() != null && (lastContactedPreferences = (SharedPreferences) TaskDispatcher.getInstance().primary) != null) {
            lastContactedAt = lastContactedPreferences.getLong("last_contacted_at", 0L);
        } else {
            lastContactedAt = 0L;
        }
        // An absent key and a stored 0 both read as 0, so either one lets the migration run.
        return lastContactedAt == 0L;
    }
}
