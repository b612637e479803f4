package pkg;

import android.content.Context;

import app.core2.TaggedDispatcher;

/**
 * Gives the package manager wrapper of an app context.
 */
public final class PackageWrappers {
    private PackageWrappers() {
    }

    /** The wrapper, or null without a context. */
    public static TaggedDispatcher of(Context context) {
        if (context == null) {
            return null;
        }
        Context app = context.getApplicationContext();
        return new TaggedDispatcher(app != null ? app : context, 0);
    }
}
