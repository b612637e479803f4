package y3;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.StringLoader;

/**
 * Adapter: loads a string model (a uri or a file path) as an asset file descriptor, through the
 * uri loader it is given, over Glide's {@link StringLoader}. kind is the kind of data (0: asset
 * file descriptors).
 */
public final class UriAssetLoader extends LoadedImage<String, AssetFileDescriptor> {
    public final int kind;

    public UriAssetLoader(ModelLoader<Uri, AssetFileDescriptor> uriLoader, int kind) {
        super(new StringLoader<>(uriLoader));
        this.kind = kind;
    }
}
