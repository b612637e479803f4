/*
 * Stores the experiments that belong to one session and runs on the experiments executor. It reads
 * the experiments limit from Configurations and trims the list from ExperimentsManager to its last
 * entries that fit. It then inserts a SessionExperimentsPayload row into session_experiment_table.
 * An insert failure is logged, not thrown. When experiments are disabled nothing is written, and a
 * warning is logged instead.
 */
package session2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import app.database.DatabaseHelper;
import app.core.AppUtils;
import config.Configurations;
import experiments.ExperimentsManager;
import locator.ExperimentsServiceLocator;
import mapping.ExperimentsMapper;
import model.SessionExperimentsPayload;
import storage.ExperimentsDatabase;
import store.KeyedValues;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import kotlin.Unit;

public final
class SessionExperimentsSaveTask implements Runnable {

    /**
     * Row id that SessionDao.saveSession returned in SessionManager. It goes into the payload so
     * the stored experiments point at that session.
     */
    public final long sessionId;

    public
    SessionExperimentsSaveTask(long sessionId) {
        this.sessionId = sessionId;
    }


    @Override
    public final void run() {
        tq.l_2 lazy = KeyedValues.store;
        Configurations configurations = Configurations.INSTANCE;
        AppUtils.requireNonNullParameter(configurations, "configurations");
        boolean experimentsEnabled = configurations.isExperimentsEnabled();
        Unit indicator = null;
        // Nulling configurations when experiments are disabled leaves the payload null. That skips
        // the insert and leads to the warning at the end of run().
        if (!experimentsEnabled) {
            configurations = null;
        }
        SessionExperimentsPayload processExperiments;
        if (configurations == null) {
            processExperiments = null;
        } else {
            int limit = configurations.getExperimentsLimit();
            List experiments = ((ExperimentsManager) ExperimentsServiceLocator.getExperimentsManager()).getExperiments(1.0F);
            List selected = CollectionsKt.emptyList();
            // A null list from ExperimentsManager is treated as empty. The payload then holds no
            // experiments and has a dropped count of zero.
            if (experiments == null) {
                experiments = selected;
            }
            // exceedsLimit selects the trimming path. Otherwise the whole list is stored as it
            // came.
            boolean exceedsLimit = experiments.size() > limit;
            if (exceedsLimit) {
                // Any negative limit throws, because size() > limit holds even for an empty list.
                // With limit 0 and at least one experiment, selected stays the empty list and
                // every experiment counts as dropped.
                if (limit < 0) {
                    String message = "Requested element count " + limit + " is less than zero.";
                    throw new IllegalArgumentException(message.toString());
                }
                // keeps only the most recent experiments that fit into the limit
                if (limit != 0) {
                    int listSize = experiments.size();
                    if (limit >= listSize) {
                        selected = CollectionsKt.toList((Iterable) experiments);
                    } else if (limit == 1) {
                        selected = CollectionsKt.listOf(CollectionsKt.last(experiments));
                    } else {
                        ArrayList lastExperiments = new ArrayList<>(limit);
                        // RandomAccess lists are indexed directly; other lists are read from a
                        // list iterator started at listSize - limit. Example: 5 experiments and
                        // limit 3 keep indices 2, 3 and 4.
                        if (experiments instanceof RandomAccess) {
                            for (int index = listSize - limit; index < listSize; index++) {
                                lastExperiments.add(experiments.get(index));
                            }
                        } else {
                            Iterator iterator = experiments.listIterator(listSize - limit);
                            while (iterator.hasNext()) {
                                lastExperiments.add(iterator.next());
                            }
                        }
                        selected = lastExperiments;
                    }
                }
            } else {
                selected = experiments;
            }
            // Counts the older experiments that were cut off. For example, 5 experiments with
            // limit 3 give 2; a list within the limit gives 0.
            int droppedCount = exceedsLimit ? experiments.size() - limit : 0;
            processExperiments = new SessionExperimentsPayload(this.sessionId, selected, droppedCount);
        }
        if (processExperiments != null) {
            SessionManager.experimentsDatabaseLazy.getValue();
            DatabaseHelper databaseHelper = (DatabaseHelper) ExperimentsDatabase.databaseHelper.getValue();
            Object result;
            // Any Throwable from mapping or inserting is wrapped by ResultKt.createFailure, so a
            // failed insert is logged below instead of escaping run().
            try {
                result = databaseHelper.insert("session_experiment_table", ExperimentsMapper.toContentValues(processExperiments));
            } catch (Throwable throwable) {
                result = ResultKt.createFailure(throwable);
            }
            // Only a Result.Failure carries an error; the insert's normal return value passes
            // without logging. A null exception message becomes an empty prefix in the log text.
            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (error != null) {
                String message = error.getMessage();
                com.bumptech.glide.f_2.n("IBG-Core",
                        AppUtils.concatString(message == null ? "" : message, "something went wrong while inserting experiments"), error);
            }
            indicator = Unit.INSTANCE;
        }
        // indicator stays null only when no payload was built, which means experiments are
        // disabled. That case logs the warning once per run.
        if (indicator == null) {
            SessionManager sessionManager = SessionManager.INSTANCE;
            com.bumptech.glide.f_2.k("IBG-Core", "experiments weren't saved as Experiments seems to be disabled for your Instabug company account. Please contact support for more information.");
        }
    }
}
