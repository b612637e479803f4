package logs;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes text to an open stream (such as the SDK's logs file) as a guarded job; kind picks the
 * encoding step: 22 writes the text as UTF-8. A failed write is logged; the caller closes the
 * stream.
 */
public final class LogWriter implements Runnable {
    public final String text;
    public final OutputStream stream;
    public final int kind;
    public final int flags;

    public LogWriter(String text, OutputStream stream, int kind, int flags) {
        this.text = text;
        this.stream = stream;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public void run() {
        if (text == null) {
            return;
        }
        try {
            stream.write(text.getBytes(StandardCharsets.UTF_8));
            stream.flush();
        } catch (IOException e) {
            com.bumptech.glide.f_2.n("IBG-Core", "Error while writing logs to disk", e);
        }
    }
}
