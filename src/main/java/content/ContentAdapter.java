/*
 * Wraps a ContentSource: open hands out its stream, and readAll drains one newly opened stream
 * into a byte array.
 */
package content;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a ContentSource: all of it as bytes, or as a stream.
 */
public final class ContentAdapter {
    public final ContentSource source;

    public ContentAdapter(ContentSource source) {
        this.source = source;
    }

    public InputStream open() throws IOException {
        return source.open();
    }

    public byte[] readAll() throws IOException {
        try (InputStream in = source.open()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // Copies 8 KB chunks until read returns -1; try-with-resources closes the stream even
            // when a read throws.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
