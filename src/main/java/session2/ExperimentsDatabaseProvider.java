/*
 * Returns the ExperimentsDatabase singleton from get(). SessionManager builds its
 * experiments-database holder from INSTANCE, and SessionExperimentsSaveTask reads that holder
 * before using ExperimentsDatabase.databaseHelper to insert rows.
 */
package session2;

import app.callbacks.ValueSource;
import storage.ExperimentsDatabase;
import store.KeyedValues;
import kotlin.jvm.internal.Lambda;

public final
class ExperimentsDatabaseProvider extends Lambda implements ValueSource {

    public static final ExperimentsDatabaseProvider INSTANCE = new ExperimentsDatabaseProvider();


    public ExperimentsDatabaseProvider() {
        super(0);
    }


    @Override
    public final Object get() {
        tq.l_2 lazy = KeyedValues.store;
        return ExperimentsDatabase.INSTANCE;
    }
}
