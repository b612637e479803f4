package http;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/** The body of a response: its declared length (-1 when unknown) and the bytes to read. */
public class ResponseBody {
    public final long contentLength;
    public final Source source;

    public ResponseBody(long contentLength, Source source) {
        this.contentLength = contentLength;
        this.source = source;
    }

    public long contentLength() {
        return contentLength;
    }

    public BufferedSource source() {
        return Okio.buffer(source);
    }
}
