package executor;

import android.os.Handler;
import android.os.Looper;

import app.exceptions.ResultTask;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Hands out the SDK's executors: a shared background pool, one single-thread executor per name
 * (tasks under one name run one at a time, in order), and the main thread.
 */
public final class ExecutorProvider {

    /*
     *
     * Members
     *
     */

    private static ExecutorProvider instance;

    private static final Map<String, NamedExecutor> namedExecutors = new HashMap<>();
    private static final Map<String, BlockingExecutor> returnableExecutors = new HashMap<>();
    private static Handler mainHandler;

    public final ThreadPoolExecutor threadPoolExecutor;
    public final BlockingExecutor blockingExecutor;

    /*
     *
     * Constructors
     *
     */

    private ExecutorProvider() {
        int cores = Math.max(2, Runtime.getRuntime().availableProcessors());
        this.threadPoolExecutor = new ThreadPoolExecutor(cores, cores, 10L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), new NamedThreadFactory("core-executor"));
        this.threadPoolExecutor.allowCoreThreadTimeOut(true);
        this.blockingExecutor = newBlockingExecutor("returnable-executor");
    }

    public static synchronized ExecutorProvider getInstance() {
        if (instance == null) {
            instance = new ExecutorProvider();
        }
        return instance;
    }

    /*
     *
     * Public interface
     *
     */

    /**
     * Runs the task on the returnable executor and waits for its result (null if it failed).
     */
    public Object run(final ResultTask resultTask) {
        return this.blockingExecutor.submitAndGet(resultTask);
    }

    /** Background work on the shared pool. */
    /** Posts runnable to run on the SDK's background executor, as execute does. */
    public static void postTask(final Runnable runnable) {
        execute(runnable);
    }

    /** Submits runnable to the SDK's background executor, as submit does. */
    public static void submitTask(final Runnable runnable) {
        submit(runnable);
    }

    public static void execute(final Runnable runnable) {
        getInstance().threadPoolExecutor.execute(runnable);
    }

    public static void runInBackground(final Runnable runnable) {
        execute(runnable);
    }

    public static Future<?> submit(final Runnable runnable) {
        return getInstance().threadPoolExecutor.submit(runnable);
    }

    public static Executor getBackgroundExecutor() {
        return getInstance().threadPoolExecutor;
    }

    public static ThreadPoolExecutor getExecutor() {
        return getInstance().threadPoolExecutor;
    }

    /** Core work runs one task at a time, in the order it is queued. */
    public static void enqueue(final Runnable runnable) {
        getExecutor("core-serial-executor").execute(runnable);
    }

    public static void executeOnCore(final Runnable runnable) {
        enqueue(runnable);
    }

    /** Runs at once when called on the main thread, else posts to it. */
    public static void runOnMainThread(final Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            postOnMain(runnable);
        }
    }

    public static void executeOnMain(final Runnable runnable) {
        runOnMainThread(runnable);
    }

    /** Always posts, so the task runs after what the main thread is doing now. */
    public static void submitOnMain(final Runnable runnable) {
        postOnMain(runnable);
    }

    public static void m(final Runnable runnable) {
        postOnMain(runnable);
    }

    /** The single-thread executor registered under the name, created on first use. */
    public static synchronized NamedExecutor getExecutor(final String name) {
        NamedExecutor executor = namedExecutors.get(name);
        if (executor == null || executor.isShutdown()) {
            executor = new NamedExecutor(name, 10L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(), new NamedThreadFactory(name));
            executor.name = name;
            namedExecutors.put(name, executor);
        }
        return executor;
    }

    public static Executor getSingleThreadExecutor(final String name) {
        return getExecutor(name);
    }

    public static Executor namedExecutor(final String name) {
        return getExecutor(name);
    }

    /** A single-thread executor under the name whose tasks can hand back a result. */
    public static synchronized BlockingExecutor getReturnableSingleThreadExecutor(final String name) {
        BlockingExecutor executor = returnableExecutors.get(name);
        if (executor == null || executor.isShutdown()) {
            executor = newBlockingExecutor(name);
            returnableExecutors.put(name, executor);
        }
        return executor;
    }

    /*
     *
     * Helpers
     *
     */

    private static BlockingExecutor newBlockingExecutor(final String name) {
        BlockingExecutor executor = new BlockingExecutor(name, 10L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), new NamedThreadFactory(name));
        executor.name = name;
        return executor;
    }

    private static void postOnMain(final Runnable runnable) {
        synchronized (ExecutorProvider.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }
}
