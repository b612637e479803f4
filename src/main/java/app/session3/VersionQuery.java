/*
 * Declares package version lookups, passed to SessionFactory.createSession when it builds a
 * session.
 */
package app.session3;

import android.content.Context;

public interface VersionQuery {

  int queryVersion(Context context, String pkg);

  int queryVersionFlagged(Context context, String pkg, boolean allowSideload);
}
