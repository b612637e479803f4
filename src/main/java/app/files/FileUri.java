/*
 * Immutable pair of a Uri and a caller-supplied validity flag.
 */
package app.files;

import android.net.Uri;

public final class FileUri {

    public final Uri uri;

    public final boolean isValid;

    public FileUri(boolean isValid, Uri path) {
        this.uri = path;
        this.isValid = isValid;
    }
}
