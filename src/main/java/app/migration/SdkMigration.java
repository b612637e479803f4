/*
 * Three SDK migrations share this class, chosen by type. Type 0 (version 3) applies when the
 * recorded migration version is below 3 and a last_contacted_at value is stored. Type 1, backward,
 * and type 2, forward (both version 4), compare the stored SDK version with 11.6.0 and also run
 * whenever isVersionUpToDate is false. Each type wraps a different callable in getTask, and
 * execute updates the migration state for every type but 0.
 */
package app.migration;

import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch.ErrorLogger;

import app.core7.AppSession;
import app.core7.TaskDispatcher;

import app.common.CoreServices;

import app.chats.TypedChatHandler;

import app.core2.TaggedDispatcher;

import app.dispatch2.DispatchCallable;

import io.reactivex.Completable;

public final class SdkMigration extends Migration {

    /**
     * Values other than 0, 1 or 2 get the type-0 name but follow the default branches everywhere
     * else.
     */
    public final int type;

    public SdkMigration(int type) {
        // 1 maps to the backward name, 2 to the forward name, and anything else to the
        // last_contacted_at one.
        super(type != 1 ? type != 2 ? "last_contacted_at_to_last_bug_and_last_chat_time_migration" : "sdk_forward_migration" : "sdk_backward_migration");
        this.type = type;
    }

    @Override
    public final void execute() {
        switch (type) {
            case 0:
                // Type 0 leaves the migration state untouched.
                return;
            case 1:
                AppSession.getInstance().getClass();
                AppSession.updateMigrationState();
                return;
            default:
                AppSession.getInstance().getClass();
                AppSession.updateMigrationState();
                return;
        }
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final String getName() {
        switch (type) {
            case 0:
                return "last_contacted_at_to_last_bug_and_last_chat_time_migration";
            default:
                return name;
        }
    }

    @Override
    public final int getVersion() {
        switch (type) {
            case 0:
                return 3;
            default:
                return 4;
        }
    }

    @Override
    public final void prepare(Context context) {
    }

    @Override
    public final Completable getTask() {
        switch (type) {
            case 0:
                // Each callable gets this migration and 25; the actual work lives in those
                // classes.
                return Completable.fromCallable(new TypedChatHandler(this, 25));
            case 1:
                return Completable.fromCallable(new TaggedDispatcher(this, 25));
            default:
                return Completable.fromCallable(new DispatchCallable(this, 25));
        }
    }

    @Override
    public final boolean shouldExecute() {
        boolean result = true;
        switch (type) {
            case 0:
                int version = getVersion();
                AppSession.getInstance().getClass();
                // Skipped once version 3 or later is recorded.
                if (version <= AppSession.getLastMigrationVersion()) {
                    result = false;
                } else {
                    SharedPreferences preferences;
                    long lastContactedAt;
                    // No app context or preferences reads as 0, which skips the migration.
                    if (ErrorLogger.getAppContext() != null && (preferences = (SharedPreferences) TaskDispatcher.getInstance().primary) != null) {
                        lastContactedAt = preferences.getLong("last_contacted_at", 0L);
                    } else {
                        lastContactedAt = 0L;
                    }
                    if (lastContactedAt == 0L) {
                        result = false;
                    }
                }
                return result;
            case 1:
                AppSession.getInstance().getClass();
                String version2 = AppSession.getStoredSdkVersion();
                // With a dash in the stored version only the first characters are compared, e.g.
                // "12.0.0-beta" is checked as "1" against "1".
                if (version2.contains("-")) {
                    String next = String.valueOf("11.6.0".charAt(0));
                    String next2 = String.valueOf(version2.charAt(0));
                    int compareVersions = CoreServices.compareVersions(next, next2);
                    // A result of -1 from compareVersions for 11.6.0 against the stored version
                    // triggers the backward migration; otherwise it runs only if the stored
                    // version is not up to date.
                    if (compareVersions == -1) {
                        return true;
                    }
                    AppSession.getInstance().getClass();
                    if (!AppSession.isVersionUpToDate()) {
                        return true;
                    }
                } else {
                    // Without a dash the full version strings are compared.
                    String s2 = "11.6.0";
                    int compareVersions2 = CoreServices.compareVersions(s2, version2);
                    if (compareVersions2 == -1) {
                        return true;
                    }
                    AppSession.getInstance().getClass();
                    if (!AppSession.isVersionUpToDate()) {
                        return true;
                    }
                }
                return false;
            default:
                AppSession.getInstance().getClass();
                String version3 = AppSession.getStoredSdkVersion();
                if (version3.contains("-")) {
                    String next3 = String.valueOf("11.6.0".charAt(0));
                    String next4 = String.valueOf(version3.charAt(0));
                    int compareVersions3 = CoreServices.compareVersions(next3, next4);
                    // Same shape as type 1, but the forward migration fires on a result of 1.
                    if (compareVersions3 == 1) {
                        return true;
                    }
                    AppSession.getInstance().getClass();
                    if (!AppSession.isVersionUpToDate()) {
                        return true;
                    }
                } else {
                    String s5 = "11.6.0";
                    int compareVersions4 = CoreServices.compareVersions(s5, version3);
                    if (compareVersions4 == 1) {
                        return true;
                    }
                    AppSession.getInstance().getClass();
                    if (!AppSession.isVersionUpToDate()) {
                        return true;
                    }
                }
                return false;
        }
    }
}
