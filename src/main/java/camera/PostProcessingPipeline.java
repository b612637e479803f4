package camera;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/**
 * Post-processes captured frames on its executor: each frame goes to the processor, which must
 * close it.
 */
public final class PostProcessingPipeline {
    public final Executor executor;
    public final Consumer<AutoCloseable> processor;

    public PostProcessingPipeline(Executor executor, Consumer<AutoCloseable> processor) {
        this.executor = executor;
        this.processor = processor;
    }

    /** Processes one frame; a failing processor still gets the frame closed. */
    public void process(AutoCloseable image) {
        try {
            processor.accept(image);
        } catch (RuntimeException e) {
            try {
                image.close();
            } catch (Exception closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }
    }
}
