package app.engine;

import app.model.LoadEntry;

/**
 * One load from the source: the entry now loading (callbacks of an older entry are ignored),
 * where its outcome goes, the key of the original source and, once fetched for the data cache,
 * the data waiting to be written there.
 */
public final class LoadSession {

    /** The settings of the load that the session runs under. */
    public static final class Pipeline {
        public final RetryPolicy retryPolicy;

        public Pipeline(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
        }
    }

    public final Pipeline pipeline;
    public final EventDispatcher dispatcher;
    public SourceKey sourceKey;
    public volatile LoadEntry activeEntry;
    public Object result;

    public LoadSession(Pipeline pipeline, EventDispatcher dispatcher, SourceKey sourceKey) {
        this.pipeline = pipeline;
        this.dispatcher = dispatcher;
        this.sourceKey = sourceKey;
    }

    /** Starts entry; from now on only its callbacks count. */
    public void start(LoadEntry entry) {
        this.activeEntry = entry;
        this.result = null;
    }
}
