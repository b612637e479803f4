/*
 * Three storage migrations share this class by type: 0 is user_attributes_migration at version 1,
 * 1 is vus_encryption_migration at version 4, and 2 is v2_cache_files_migration at version 2.
 * Types 0 and 1 record migration state in execute. Type 2 needs prepare called first: its getTask
 * and shouldExecute read the stored Context, and without one the task falls back to EmptyAction
 * and the check returns false.
 */
package app.migration;

import android.content.Context;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import app.common.CoreServices;

import app.dispatch.MultiTypeHolder;

import app.core7.AppSession;

import io.reactivex.plugins.RxJavaPlugins;

import app.actions.EmptyAction;

import java.io.File;
import java.lang.ref.WeakReference;

import app.vision.MultiCallback;

import app.reports.MultiTaskHandler;

import io.reactivex.Completable;

public final class StorageMigration extends Migration {

    public final int type;
    /**
     * A WeakReference for types 0 and 1, the Context itself otherwise, which type 2 casts back.
     */
    public Object context;

    public StorageMigration(int type) {
        super(type != 1 ? type != 2 ? "user_attributes_migration" : "v2_cache_files_migration" : "vus_encryption_migration");
        this.type = type;
    }

    @Override
    public final void execute() {
        switch (type) {
            case 0:
            case 1:
                AppSession.getInstance().getClass();
                AppSession.updateMigrationState();
                return;
            default:
                return;
        }
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final int getVersion() {
        switch (type) {
            case 0:
                return 1;
            case 1:
                return 4;
            default:
                return 2;
        }
    }

    @Override
    public final void prepare(Context context) {
        switch (type) {
            case 0:
                // The weak reference lets the Context be collected while this migration is still
                // held.
                this.context = new WeakReference(context);
                return;
            case 1:
                this.context = new WeakReference(context);
                return;
            default:
                this.context = context;
                return;
        }
    }

    @Override
    public final Completable getTask() {
        switch (type) {
            case 0:
                return Completable.fromCallable(new MultiCallback(this, 21));
            case 1:
                return Completable.fromCallable(new MultiTaskHandler(this, 26));
            default:
                // No prepared Context yields EmptyAction instead of the MultiTypeHolder task.
                if (((Context) context) != null) {
                    return Completable.fromCallable(new MultiTypeHolder(this, 25));
                }
                return RxJavaPlugins.onAssembly(EmptyAction.INSTANCE);
        }
    }

    @Override
    public final boolean shouldExecute() {
        switch (type) {
            case 0:
                boolean z2 = false;
                // Runs only when e_2.e() returns non-null; the answer is logged first.
                if (e_2.e() != null) {
                    z2 = true;
                }
                f_2.U("IBG-Core", "Checking if old cache is existing and it's returning " + z2);
                return z2;
            case 1:
                AppSession.getInstance().getClass();
                String version = AppSession.getStoredSdkVersion();
                // A stored version equal to 11.6.0, ignoring case, skips the migration.
                if (!"11.6.0".equalsIgnoreCase(version)) {
                    String s2 = "8.0.0";
                    // Both arguments are constants, so the result is the same on each call: a 1
                    // means run, otherwise it runs only when the version is not up to date.
                    int compareVersions = CoreServices.compareVersions("11.6.0", s2);
                    if (compareVersions != 1) {
                        AppSession.getInstance().getClass();
                        if (AppSession.isVersionUpToDate()) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            default:
                int version2 = getVersion();
                AppSession.getInstance().getClass();
                // Requires version 2 to be unrecorded and a Context supplied by prepare.
                if (version2 > AppSession.getLastMigrationVersion()) {
                    Context context = (Context) this.context;
                    if (context != null) {
                        File file = new File(context.getCacheDir() + "/issues.cache");
                        File file2 = new File(((Context) this.context).getCacheDir() + "/conversations.cache");
                        // Either old cache file in the cache directory is enough to run.
                        if (file.exists() || file2.exists()) {
                            return true;
                        }
                    }
                }
                return false;
        }
    }
}
