package y3;

import com.bumptech.glide.load.model.ByteArrayLoader;

import java.io.InputStream;

/**
 * Adapter: loads a byte array model as a stream, over Glide's {@link ByteArrayLoader}; the
 * converter turns the bytes into the stream. kind is the kind of data (0: streams).
 */
public final class StreamModelLoader extends LoadedImage<byte[], InputStream> {
    public final int kind;

    public StreamModelLoader(ByteArrayLoader.Converter<InputStream> converter, int kind) {
        super(new ByteArrayLoader<>(converter));
        this.kind = kind;
    }
}
