package y3;

import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ResourceLoader;

/**
 * Adapter: loads an Android resource id through the loader for its resource URI, over Glide's
 * ResourceLoader.
 */
public final class x_2<D> extends t_2<Integer, D> {

    public x_2(Resources resources, ModelLoader<Uri, D> uriLoader) {
        super(new ResourceLoader<>(resources, uriLoader));
    }
}
