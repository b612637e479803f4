package i;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ByteArrayLoader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Kind 4: turns loaded bytes into a stream over them (Glide's byte-array converter for streams).
 * owner is the factory it was made for.
 */
public final class SourceProvider implements ByteArrayLoader.Converter<InputStream> {
    public final Object owner;
    public final int kind;

    public SourceProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public InputStream convert(@NonNull byte[] model) {
        return new ByteArrayInputStream(model);
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
