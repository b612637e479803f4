package y3;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Adapter: the registry that gives a loader for a model and data class, over Glide's
 * {@link MultiModelLoaderFactory}.
 */
public final class LoaderRegistry {
    public final MultiModelLoaderFactory factory;

    public LoaderRegistry(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }

    public <M, D> ModelLoader<M, D> build(Class<M> modelClass, Class<D> dataClass) {
        return factory.build(modelClass, dataClass);
    }
}
