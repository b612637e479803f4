package app.session3;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Adapter: the versions of a Play services module over {@link DynamiteModule}: the one bundled
 * with the app (check) and the one Play services can load (checkFlagged). 0 means none.
 */
public final class VersionChecker {

    private VersionChecker() {
    }

    public static int check(Context context, String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }

    /**
     * The remote version; flagged asked for a staged module too, which the public API has no
     * switch for, so it gives the version Play services offers either way.
     */
    public static int checkFlagged(Context context, String moduleId, boolean flagged) {
        return DynamiteModule.getRemoteVersion(context, moduleId);
    }
}
