package uris;

import android.content.Context;

/**
 * Makes the uri of a file for the given context.
 */
public interface UriSource {
    Object createHandle(Context context);
}
