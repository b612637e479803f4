package jobs;

/**
 * The parts a job factory is built from, as given: four executors, the job and resource
 * listeners, and the job pool.
 */
public final class JobFactoryArgs {
    public final Object firstExecutor;
    public final Object secondExecutor;
    public final Object thirdExecutor;
    public final Object fourthExecutor;
    public final Object jobListener;
    public final Object resourceListener;
    public final Object pool;

    public JobFactoryArgs(Object firstExecutor, Object secondExecutor, Object thirdExecutor, Object fourthExecutor,
            Object jobListener, Object resourceListener, Object pool) {
        this.firstExecutor = firstExecutor;
        this.secondExecutor = secondExecutor;
        this.thirdExecutor = thirdExecutor;
        this.fourthExecutor = fourthExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
