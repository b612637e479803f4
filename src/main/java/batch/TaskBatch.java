package batch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Tasks that run one after another, in the order they were added, on one executor. A failing task
 * is logged and the batch goes on with the next one.
 */
public final class TaskBatch {
    public final Executor executor;
    public final List<Runnable> tasks = new ArrayList<>();

    private TaskBatch(Executor executor) {
        this.executor = executor;
    }

    public static TaskBatch create(Executor executor) {
        return new TaskBatch(executor);
    }

    public void start() {
        final List<Runnable> queued = new ArrayList<>(tasks);
        executor.execute(() -> {
            for (Runnable task : queued) {
                try {
                    task.run();
                } catch (RuntimeException e) {
                    com.bumptech.glide.f_2.n("IBG-Core", "A task of the batch failed", e);
                }
            }
        });
    }
}
