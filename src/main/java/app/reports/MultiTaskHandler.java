package app.reports;

import java.util.concurrent.Callable;

/**
 * A holder with several jobs, told apart by kind: kind 26 is the task of a storage migration
 * (target the migration), and as the audio source of a recording it names the encoder to use
 * (codecName). callback is told the outcome of a request it runs.
 */
public final class MultiTaskHandler implements Callable<Object> {

    public final int kind;
    public final Object target;
    /** The media codec the recording encodes with; null lets the platform choose. */
    public Object codecName;
    /** Told the outcome of the request this holder runs, e.g. the surveys manager. */
    public Object callback;

    public MultiTaskHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 26: hands back the migration, whose execute() the migration runner calls to record the
     * new state.
     */
    @Override
    public Object call() {
        app.migration.Migration migration = (app.migration.Migration) target;
        com.bumptech.glide.f_2.k("IBG-Core", "Running migration " + migration.getName());
        return migration;
    }
}
