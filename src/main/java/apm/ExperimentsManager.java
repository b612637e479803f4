/*
 * Holds the configuration, task runner, experiments repository and diagnostics reporter passed in
 * by the caller, plus a single-thread executor it obtains itself under the name "ApmExperiments".
 * Every field is final and set once in the constructor, and the class declares no methods of its
 * own.
 */
package apm;

import configuration.Config;
import diagnostics.DiagnosticsReporter;
import executor.BlockingExecutor;
import executor.ExecutorProvider;
import experiments.ExperimentsRepository;
import tasks.TaskRunner;
import app.core.AppUtils;

public final class ExperimentsManager implements ExperimentsSource {
    public final Config config;
    public final BlockingExecutor executor;
    public final DiagnosticsReporter reporter;
    public final ExperimentsRepository repository;
    public final TaskRunner runner;

    public ExperimentsManager(Config config2, TaskRunner taskRunner, ExperimentsRepository experimentsRepository, DiagnosticsReporter diagnosticsReporter) {
        this.config = config2;
        this.runner = taskRunner;
        this.repository = experimentsRepository;
        this.reporter = diagnosticsReporter;
        BlockingExecutor singleThreadExecutor = ExecutorProvider.getReturnableSingleThreadExecutor("ApmExperiments");
        // The executor is passed through a null check, with a message naming the call that
        // produced it, before it is stored.
        AppUtils.requireNonNullConcat(singleThreadExecutor, "getReturnableSingleThrea…imentsExecutorIdentifier)");
        this.executor = singleThreadExecutor;
    }
}
