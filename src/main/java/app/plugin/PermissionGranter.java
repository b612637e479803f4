package app.plugin;

import android.content.Context;
import android.net.Uri;

/**
 * Grants the given permissions on a content uri.
 */
public interface PermissionGranter {

    void grantPermissions(Context context, Uri uri, String... permissionIds);
}
