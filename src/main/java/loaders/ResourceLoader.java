package loaders;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;

/**
 * Loads Android resources given by id, through the loader for their android.resource uri.
 */
public final class ResourceLoader implements ResponseException {
    public final Resources resources;
    public final ResponseException uriLoader;

    public ResourceLoader(Resources resources, ResponseException uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Integer;
    }

    /** The android.resource uri of resource id, or null when there is no such resource. */
    public Uri getResourceUri(int id) {
        try {
            return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resources.getResourcePackageName(id)
                    + '/' + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
