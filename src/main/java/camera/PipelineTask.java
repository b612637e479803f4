package camera;

/**
 * A job of a post-processing pipeline run on its executor; kind 1 processes the given frame.
 */
public final class PipelineTask implements Runnable {
    public final PostProcessingPipeline pipeline;
    public final int kind;
    public final AutoCloseable image;

    public PipelineTask(PostProcessingPipeline pipeline, int kind, AutoCloseable image) {
        this.pipeline = pipeline;
        this.kind = kind;
        this.image = image;
    }

    @Override
    public void run() {
        pipeline.process(image);
    }
}
