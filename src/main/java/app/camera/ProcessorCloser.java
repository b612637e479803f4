/*
 * Attaches the completer of a close future to the shared JpegProcessor, assigning it under the
 * processor's lock, and labels the future "YuvToJpegProcessor-close".
 */
package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import imaging.JpegProcessor;

public final class ProcessorCloser implements CallbackToFutureAdapter.Resolver {
    public final JpegProcessor state;

    public ProcessorCloser(JpegProcessor state) {
        this.state = state;
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer imageRef) {
        JpegProcessor processor = this.state;
        synchronized (processor.lock) {
            processor.closeCompleter = imageRef;
            return "YuvToJpegProcessor-close";
        }
    }
}
