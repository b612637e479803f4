package storage;

import app.database.DatabaseHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Where the experiments of each session are stored (session_experiment_table): the shared
 * database, looked up on first use.
 */
public final class ExperimentsDatabase {
    public static final ExperimentsDatabase INSTANCE = new ExperimentsDatabase();

    public static final Lazy databaseHelper = LazyKt.lazy(() -> DatabaseHelper.getInstance());

    private ExperimentsDatabase() {
    }
}
