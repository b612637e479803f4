package y3;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Adapter: the registry of Glide's loaders as loader factories see it, over
 * MultiModelLoaderFactory; c answers a loader from the model class to the data class.
 */
public final class z_2 {
    public final MultiModelLoaderFactory factory;

    public z_2(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }

    public <M, D> ModelLoader<M, D> c(Class<M> modelClass, Class<D> dataClass) {
        return factory.build(modelClass, dataClass);
    }
}
