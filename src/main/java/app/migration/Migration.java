/*
 * Base for one-off migrations: each subclass gives a version, a shouldExecute check, its work as a
 * Completable from getTask, and prepare, execute and cleanup hooks; getName defaults to the name
 * passed to the constructor.
 */
package app.migration;

import android.content.Context;

import io.reactivex.Completable;

public abstract class Migration {

    public final String name;

    public Migration(String name) {
        this.name = name;
    }

    public abstract void execute();

    public abstract void cleanup();

    public String getName() {
        return this.name;
    }

    public abstract int getVersion();

    public abstract void prepare(Context context);

    public abstract Completable getTask();

    public abstract boolean shouldExecute();
}
