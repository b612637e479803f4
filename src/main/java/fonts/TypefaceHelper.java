package fonts;

import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.collection.LruCache;

import app.dispatch2.TaskDispatcher;

/**
 * Makes typefaces from font resources: impl does the work (through temporary files), and cache
 * keeps the typefaces made, by the key of buildCacheKey.
 */
public final class TypefaceHelper {
    public static final TaskDispatcher impl = new TaskDispatcher(4, 0);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    private TypefaceHelper() {
    }

    public static String buildCacheKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
