package http;

import java.io.IOException;

import okio.BufferedSink;

/** The body of a request: how long it is (-1 when unknown) and how it is written. */
public abstract class RequestBody {
    public abstract long contentLength() throws IOException;

    public abstract void writeTo(BufferedSink sink) throws IOException;
}
