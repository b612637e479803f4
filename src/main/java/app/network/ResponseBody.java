package app.network;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A backend response body that is read once, as text.
 */
public final class ResponseBody {
    public final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    /** The whole body as text in its declared charset (UTF-8 when none); the body is closed after. */
    public final String readText() {
        try {
            return body.string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
