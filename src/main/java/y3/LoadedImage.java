package y3;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Adapter: a loader that a factory makes, as a Glide {@link ModelLoader} that hands each call to
 * the Glide loader it wraps.
 */
public class LoadedImage<M, D> implements ModelLoader<M, D> {
    public final ModelLoader<M, D> delegate;

    public LoadedImage(ModelLoader<M, D> delegate) {
        this.delegate = delegate;
    }

    @Override
    public LoadData<D> buildLoadData(@NonNull M model, int width, int height, @NonNull Options options) {
        return delegate.buildLoadData(model, width, height, options);
    }

    @Override
    public boolean handles(@NonNull M model) {
        return delegate.handles(model);
    }
}
