package app.camera;

import completion.CompleterResolver;
import completion.FutureCompleter;

import imaging.JpegProcessor;

public final class ProcessorCloser implements CompleterResolver {
    public final JpegProcessor state;

    public ProcessorCloser(JpegProcessor state) {
        this.state = state;
    }

    /**
     * The completer is stored under the processor's lock so the close path sees it. The returned
     * string only labels the future.
     */
    @Override
    public final String attachCompleter(FutureCompleter imageRef) {
        JpegProcessor processor = this.state;
        synchronized (processor.lock) {
            processor.closeCompleter = imageRef;
            return "YuvToJpegProcessor-close";
        }
    }
}
