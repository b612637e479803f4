package configuration;

import android.database.Cursor;

import database.DatabaseManager;

import diagnostics.DiagnosticsReporter;

import java.util.ArrayList;
import java.util.List;

import mapping.EntityMapper;

/**
 * The store of the experiments that were active in APM sessions (apm_experiment, one JSON array
 * of experiment names per session): its database, the reporter of failed statements, and the
 * mapper of the stored arrays.
 */
public final class Config {
    public final Object databaseManager;
    public final Object logger;
    public final EntityMapper mapper;

    public Config(DatabaseManager databaseManager, DiagnosticsReporter logger, EntityMapper mapper) {
        this.databaseManager = databaseManager;
        this.logger = logger;
        this.mapper = mapper;
    }

    /** Every experiment name in the rows of cursor (column experiment_array); closes the cursor. */
    public List<String> readExperiments(Cursor cursor) {
        ArrayList<String> experiments = new ArrayList<>();
        try {
            int column = cursor.getColumnIndex("experiment_array");
            while (cursor.moveToNext()) {
                if (column >= 0) {
                    experiments.addAll(mapper.toStringList(cursor.getString(column)));
                }
            }
        } finally {
            cursor.close();
        }
        return experiments;
    }
}
