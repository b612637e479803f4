package internal;

/**
 * A capture session and the processor (a processing.SurfaceProcessor) that its frames go through.
 */
public final class CaptureSession {
    public final Object processor;

    public CaptureSession(Object processor) {
        this.processor = processor;
    }
}
