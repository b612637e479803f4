package app.session3;

import android.content.Context;
import model.Session;

/** Abstract factory for {@link Session} creation. */
public interface SessionFactory {

  /**
   * The version lookup arrives per call, so sessions may use different ones.
   */
  Session createSession(Context context, String clientPkg, VersionQuery api);
}
