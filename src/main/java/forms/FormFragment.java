package forms;

import executors.WorkExecutor;
import pools.ObjectPool;

/**
 * What loading jobs are made with: the executors for disk cache, source, unlimited source and
 * animation work, the listeners of jobs and resources, and the pool jobs are reused from.
 */
public final class FormFragment {
    public final WorkExecutor diskCacheExecutor;
    public final WorkExecutor sourceExecutor;
    public final WorkExecutor sourceUnlimitedExecutor;
    public final WorkExecutor animationExecutor;
    public final JobListener jobListener;
    public final ResourceListener resourceListener;
    public final ObjectPool pool;

    public FormFragment(WorkExecutor diskCacheExecutor, WorkExecutor sourceExecutor, WorkExecutor sourceUnlimitedExecutor,
            WorkExecutor animationExecutor, JobListener jobListener, ResourceListener resourceListener, ObjectPool pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
