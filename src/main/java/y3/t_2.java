package y3;

import com.bumptech.glide.load.model.ModelLoader;

/**
 * Adapter: a loader that turns a model into data for Glide, over Glide's ModelLoader (it
 * delegates to the loader it wraps).
 */
public class t_2<M, D> extends LoadedImage<M, D> {

    public t_2(ModelLoader<M, D> delegate) {
        super(delegate);
    }
}
